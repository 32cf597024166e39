/*
 * Callback fired when an order is chosen from the purchase history list.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interfaces

import com.shopify.buy3.Storefront

interface IListenerHistorialCompras {
    fun seleccionarPedido(order: Storefront.OrderEdge)
}
