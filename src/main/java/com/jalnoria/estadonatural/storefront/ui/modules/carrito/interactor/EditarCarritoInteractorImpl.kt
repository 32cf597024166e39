/*
 * Wraps the use case that saves an edited checkout item. init() creates the case, and setCheckout
 * re-inits it, sets the item as its parameter and returns it unexecuted for the caller to run.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.interactor

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.domain.shopping.ISetCheckOutCase
import com.jalnoria.estadonatural.storefront.domain.shopping.SetCheckoutCaseImpl
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract.IEditarCarritoContract

class EditarCarritoInteractorImpl : IEditarCarritoContract.IEditarCarritoInteractor {

    /**
     * Held as the concrete class but returned as ISetCheckOutCase.
     */
    private lateinit var setCheckoutCase: SetCheckoutCaseImpl
    override fun init(): IEditarCarritoContract.IEditarCarritoInteractor {
        setCheckoutCase = SetCheckoutCaseImpl()
        return this
    }

    override fun setCheckout(item: CheckoutModel): ISetCheckOutCase {
        return setCheckoutCase.init().params(item)
    }

}
