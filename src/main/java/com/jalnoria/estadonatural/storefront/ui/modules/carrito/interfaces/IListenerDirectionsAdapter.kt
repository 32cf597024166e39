/*
 * Callback carrying the mailing address edge chosen for payment.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.interfaces

import com.shopify.buy3.Storefront

interface IListenerDirectionsAdapter {
    fun seleccionarDirectionPago(direccionSeleccionada : Storefront.MailingAddressEdge)
}
