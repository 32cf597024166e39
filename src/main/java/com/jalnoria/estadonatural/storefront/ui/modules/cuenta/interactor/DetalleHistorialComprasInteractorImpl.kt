/*
 * Supplies the purchase-detail screen with two use cases: one that submits a CheckoutModel and one
 * that looks up a product by handle. init() creates both and must come before any other call,
 * since reading an unset lateinit field throws. Each getter re-inits its case, applies the
 * argument with params() and returns it unexecuted, leaving onSuccess, onError and executeCase to
 * the caller.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interactor

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.domain.category.GetProductCaseImpl
import com.jalnoria.estadonatural.storefront.domain.category.IGetProductCase
import com.jalnoria.estadonatural.storefront.domain.shopping.ISetCheckOutCase
import com.jalnoria.estadonatural.storefront.domain.shopping.SetCheckoutCaseImpl
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IDetalleHistorialComprasContract.IDetalleHistorialComprasInteractor

class DetalleHistorialComprasInteractorImpl: IDetalleHistorialComprasInteractor {

    private lateinit var setCheckOutCase: ISetCheckOutCase
    private lateinit var getProductCase: IGetProductCase

    override fun init(): IDetalleHistorialComprasInteractor {
        setCheckOutCase= SetCheckoutCaseImpl()
        getProductCase= GetProductCaseImpl()
        return this
    }

    override fun setCheckout(item: CheckoutModel): ISetCheckOutCase {
        return setCheckOutCase.init().params(item)
    }

    override fun getProduct(handle: String): IGetProductCase {
        return getProductCase.init().params(handle)
    }
}
