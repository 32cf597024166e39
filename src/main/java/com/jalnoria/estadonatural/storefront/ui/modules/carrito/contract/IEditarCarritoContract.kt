/*
 * Declares the contract for editing a cart item. The presenter submits one CheckoutModel, and the
 * interactor returns an ISetCheckOutCase for it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.domain.shopping.ISetCheckOutCase

interface IEditarCarritoContract {
    interface IEditarCarritoView{
        /**
         * Success carries no data, while the error callback carries a message.
         */
        fun onSuccessCheck()
        fun onError(error : String)
    }

    interface IEditarCarritoPresenter {
        fun init()
        fun setView(view : IEditarCarritoView)
        fun setCheckout(item: CheckoutModel)
    }

    interface IEditarCarritoInteractor{
        fun init(): IEditarCarritoInteractor
        fun setCheckout(item: CheckoutModel): ISetCheckOutCase
    }
}
