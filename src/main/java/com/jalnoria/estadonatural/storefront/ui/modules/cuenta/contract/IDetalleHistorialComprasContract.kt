/*
 * Declares the purchase-history detail screen's MVP contract. A product is fetched by handle and
 * delivered to the view as a Storefront.Product. A CheckoutModel item is submitted, with
 * onSuccessCheck signalling success and onError carrying either failure as text.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.domain.category.IGetProductCase
import com.jalnoria.estadonatural.storefront.domain.shopping.ISetCheckOutCase
import com.shopify.buy3.Storefront

interface IDetalleHistorialComprasContract {
    interface IDetalleHistorialComprasPresenter{
        fun init()
        fun setView(view:IDetalleHistorialComprasView)
        fun getProduct(handle:String)
        fun setCheckout(item: CheckoutModel)

    }

    interface IDetalleHistorialComprasInteractor{
        fun init(): IDetalleHistorialComprasInteractor
        fun getProduct(handle:String) : IGetProductCase
        fun setCheckout(item: CheckoutModel) : ISetCheckOutCase
    }

    interface IDetalleHistorialComprasView {
        fun onSuccess(success : Storefront.Product)
        /**
         * Reports a successful setCheckout and carries no payload, unlike onSuccess.
         */
        fun onSuccessCheck()
        fun onError(error:String)
    }
}
