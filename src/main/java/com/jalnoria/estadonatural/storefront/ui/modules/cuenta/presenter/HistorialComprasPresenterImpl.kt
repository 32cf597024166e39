/*
 * Loads the purchase history for its view by asking the interactor for an orders case, wiring its
 * success and error results to the view, and running it. init() and setView() must come first
 * because both fields are lateinit.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.presenter

import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IHistorialComprasContract.IHistorialComprasInteractor
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IHistorialComprasContract.IHistorialComprasPresenter
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IHistorialComprasContract.IHistorialComprasView
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interactor.HistorialComprasInteractorImpl

class HistorialComprasPresenterImpl: IHistorialComprasPresenter {

    private lateinit var view: IHistorialComprasView
    private lateinit var interactor: IHistorialComprasInteractor

    override fun init() {
        interactor= HistorialComprasInteractorImpl()
    }

    override fun setView(view: IHistorialComprasView) {
        this.view= view
    }

    override fun getHistorialCompras(first: Boolean) {
        // The first flag goes unchanged to the orders case; interactor.init() recreates that case
        // on each call.
        interactor.init().getHistorialCompras(first)
            .onSuccess {
                view.onSuccessGetHistorialCompras(it)
            }
            .onError {
                view.onErrorGetHistorialCompras(it)
            }.executeCase()
    }

}
