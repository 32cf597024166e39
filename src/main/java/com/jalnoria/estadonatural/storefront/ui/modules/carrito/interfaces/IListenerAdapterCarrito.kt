/*
 * Callbacks for deleting or editing a single cart item, each receiving that item's CheckoutModel.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.interfaces

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel

interface IListenerAdapterCarrito {
    fun deleteItemCarrito(itemCarrito: CheckoutModel)
    fun editItemCarrito(itemCarrito: CheckoutModel)
}
