/*
 * Declares the purchase-history MVP contract: the interactor returns an orders use case, and the
 * view receives the whole Storefront.QueryRoot on success or an error message.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract

import com.jalnoria.estadonatural.storefront.domain.orders.IGetOrdersCase
import com.shopify.buy3.Storefront

interface IHistorialComprasContract {
    interface IHistorialComprasInteractor{
        fun init() : IHistorialComprasInteractor
        /**
         * Takes the same first flag as the presenter's getHistorialCompras.
         */
        fun getHistorialCompras(first:Boolean) : IGetOrdersCase
    }

    interface IHistorialComprasPresenter{
        fun init()
        fun setView(view: IHistorialComprasView)
        fun getHistorialCompras(first:Boolean)
    }

    interface IHistorialComprasView{
        fun onSuccessGetHistorialCompras(order : Storefront.QueryRoot)
        fun onErrorGetHistorialCompras(error:String)
    }
}
