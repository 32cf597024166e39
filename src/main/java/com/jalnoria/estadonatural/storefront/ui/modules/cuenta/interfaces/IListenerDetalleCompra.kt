/*
 * Callback fired when an order line item is to be added to the cart.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interfaces

import com.shopify.buy3.Storefront

interface IListenerDetalleCompra {
    fun addItemCarrito(itemCarrito: Storefront.OrderLineItemEdge)
}
