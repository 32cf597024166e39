/*
 * Callback for an address list entry: one method edits the address, the other selects it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interfaces

import com.shopify.buy3.Storefront

interface IListenerDatosPersonales {
    fun editarDireccion(direction: Storefront.MailingAddressEdge)
    fun seleccionarDireccion(direction: Storefront.MailingAddressEdge)
}
