/*
 * Connects the account view to its interactor: each request builds a use case through the
 * interactor, routes success and error results to matching view callbacks, then runs it with
 * executeCase(). init() and setView() must both come before any request, because view and
 * interactor are lateinit and reading either unset throws.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.presenter

import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.ICuentaContract.ICuentaInteractor
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.ICuentaContract.ICuentaPresenter
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.ICuentaContract.ICuentaView
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interactor.CuentaInteractorImpl

class CuentaPresenterImpl: ICuentaPresenter {

    private lateinit var view: ICuentaView
    private lateinit var interactor: ICuentaInteractor

    override fun init() {
        interactor= CuentaInteractorImpl()
    }

    override fun setView(view: ICuentaView) {
        this.view= view
    }

    override fun getDataProfile() {
        // interactor.init() runs on every request, so each call works on newly created case
        // objects instead of reusing earlier ones.
        interactor.init().getDataProfile().params()
            .onSuccess {
                view.onSuccessGetProfile(it)
            }
            .onError {
                view.onErrorGetProfile(it)
            }.executeCase()
    }

    override fun getPoints(emailCUstomer: String) {
        interactor.init().getPoints(emailCUstomer)
            .onSuccess {
                view.onSuccessGetPoints(it)
            }
            .onError {
                view.onErrorGetPoints(it)
            }.executeCase()
    }

}
