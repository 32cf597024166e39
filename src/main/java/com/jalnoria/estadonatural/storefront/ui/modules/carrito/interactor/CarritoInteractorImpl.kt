/*
 * Gives the cart screen two operations by wrapping the checkout use cases: loading the checkout
 * and deleting one item. init() must run first, because the lateinit fields throw if they are read
 * before being set. Each call re-initialises its case, sets its parameters and returns it without
 * running it, so the caller attaches callbacks and executes it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.interactor

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.domain.shopping.DeleteCheckoutCaseImpl
import com.jalnoria.estadonatural.storefront.domain.shopping.GetCheckoutCaseImpl
import com.jalnoria.estadonatural.storefront.domain.shopping.IDeleteCheckoutCase
import com.jalnoria.estadonatural.storefront.domain.shopping.IGetCheckoutCase
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract.ICarritoContract

class CarritoInteractorImpl : ICarritoContract.ICarritoInteractor {

    private lateinit var getCheckoutCase: IGetCheckoutCase
    private lateinit var getIDeleteCheckoutCase: IDeleteCheckoutCase

    /**
     * Builds new use case instances, replacing any from an earlier call, and returns this so calls
     * can be chained.
     */
    override fun init(): ICarritoContract.ICarritoInteractor {
        getCheckoutCase = GetCheckoutCaseImpl()
        getIDeleteCheckoutCase = DeleteCheckoutCaseImpl()
        return this
    }

    override fun getCarrito(): IGetCheckoutCase {
        return getCheckoutCase.init().params()
    }

    override fun deleteItemCarrito(item: CheckoutModel): IDeleteCheckoutCase {
        return getIDeleteCheckoutCase.init().params(item)
    }

}
