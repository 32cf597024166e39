/*
 * Drives the purchase-detail view: setCheckout submits a CheckoutModel and getProduct fetches a
 * product by handle, each through a use case the interactor creates anew on every call. init() and
 * setView() must come before either request, since both fields are lateinit and reading them unset
 * throws.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.presenter

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IDetalleHistorialComprasContract.IDetalleHistorialComprasInteractor
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IDetalleHistorialComprasContract.IDetalleHistorialComprasPresenter
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IDetalleHistorialComprasContract.IDetalleHistorialComprasView
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interactor.DetalleHistorialComprasInteractorImpl

class DetalleHistorialComprasPresenterImpl: IDetalleHistorialComprasPresenter {

    private lateinit var view: IDetalleHistorialComprasView
    private lateinit var interactor: IDetalleHistorialComprasInteractor

    override fun init() {
        interactor= DetalleHistorialComprasInteractorImpl()
    }

    override fun setView(view: IDetalleHistorialComprasView) {
        this.view= view
    }

    override fun setCheckout(item: CheckoutModel) {
        // The success lambda ignores the case result and only signals the view through
        // onSuccessCheck().
        interactor.init().setCheckout(item).onSuccess {
            view.onSuccessCheck()
        }.onError {
            view.onError(it)
        }.executeCase()
    }

    override fun getProduct(handle: String) {
        interactor.init().getProduct(handle)
            .onSuccess {
                view.onSuccess(it)
            }.onError {
                // Both requests report failures through the same view.onError, so the callback
                // alone does not say which request failed.
                view.onError(it)
            }.executeCase()
    }
}
