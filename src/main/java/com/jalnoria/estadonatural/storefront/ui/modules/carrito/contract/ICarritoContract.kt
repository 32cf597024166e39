/*
 * Declares the cart screen's three roles: a view that receives results, a presenter that is given
 * that view, and an interactor. The interactor returns use-case objects for reading the checkout
 * and deleting one of its items, rather than returning the data itself.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.domain.shopping.IDeleteCheckoutCase
import com.jalnoria.estadonatural.storefront.domain.shopping.IGetCheckoutCase

interface ICarritoContract {
    interface ICarritoView{
        fun onSuccessGetCarrito(listItemsCarrito : List<CheckoutModel>)
        /**
         * Deleting one item reports back a whole list of CheckoutModel, not just the removed
         * entry.
         */
        fun onSuccessDeleteItemCarrito(success : List<CheckoutModel>)
    }

    interface ICarritoPresenter{
        fun init()
        fun setView(view : ICarritoView)
        fun getCarrito()
        fun deleteItemCarrito(item: CheckoutModel)
    }

    interface ICarritoInteractor{
        fun init(): ICarritoInteractor
        fun getCarrito(): IGetCheckoutCase
        fun deleteItemCarrito(item: CheckoutModel): IDeleteCheckoutCase
    }

}
