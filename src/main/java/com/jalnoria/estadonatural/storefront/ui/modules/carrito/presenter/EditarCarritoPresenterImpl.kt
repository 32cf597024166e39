/*
 * Saves an edited cart item. init() creates the interactor, setView stores the view, and
 * setCheckout rebuilds the use case, runs it with the item and reports the outcome to the view.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.presenter

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract.IEditarCarritoContract
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.interactor.EditarCarritoInteractorImpl

class EditarCarritoPresenterImpl: IEditarCarritoContract.IEditarCarritoPresenter {
    private lateinit var interactor : IEditarCarritoContract.IEditarCarritoInteractor
    private lateinit var  view : IEditarCarritoContract.IEditarCarritoView
    override fun init() {
        interactor = EditarCarritoInteractorImpl()
    }

    override fun setView(view: IEditarCarritoContract.IEditarCarritoView) {
        this.view = view
    }

    override fun setCheckout(item: CheckoutModel) {
        interactor.init()
            .setCheckout(item)
            .onSuccess {
                view.onSuccessCheck()
            }.onError {
                view.onError(it)
            }.executeCase()
    }

}
