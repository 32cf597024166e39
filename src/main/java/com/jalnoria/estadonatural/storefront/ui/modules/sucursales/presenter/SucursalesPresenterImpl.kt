/*
 * Connects the branch screen to its use case. init creates the interactor and setView stores the
 * view. getSucursales needs both and throws if either was skipped.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.sucursales.presenter

import com.jalnoria.estadonatural.storefront.ui.modules.sucursales.contract.ISucursalesContract
import com.jalnoria.estadonatural.storefront.ui.modules.sucursales.interactor.SucursalesInteractorImpl

class SucursalesPresenterImpl : ISucursalesContract.ISucursalesPresenter {
    private lateinit var interactor: ISucursalesContract.ISucursalesInteractor
    private lateinit var view: ISucursalesContract.ISucursalesView

    override fun init() {
        this.interactor = SucursalesInteractorImpl()
    }

    override fun setView(view: ISucursalesContract.ISucursalesView) {
        this.view = view
    }

    override fun getSucursales() {
        // Each call runs interactor.init() again, so every request gets a fresh use case with its
        // own callbacks.
        this.interactor.init().getSucursales()
            .onSuccess { this.view.onSuccessGetSucursales(it) }
            .onError { this.view.onErrorGetSucursales(it) }
            .executeCase()
    }
}
