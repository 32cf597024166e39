/*
 * Drives the address screen: it loads directions, loads profile data and creates a shopping cart.
 * init() and setView must both run before any request, since the lateinit fields throw otherwise.
 * Every request calls interactor.init(), which rebuilds the three use cases, and then chains a
 * success handler and an error handler. These forward the result or the error to the matching view
 * method before executeCase runs the case.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.presenter

import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract.IDireccionesContract
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.interactor.DirectionsInteractorImpl
import com.shopify.buy3.Storefront

class DirectionsPresenterImpl : IDireccionesContract.IDireccionesPresenter {

    private lateinit var view: IDireccionesContract.IDireccionesView
    private lateinit var interactor: IDireccionesContract.IDireccionesInteractor


    override fun init() {
        interactor = DirectionsInteractorImpl()
    }

    override fun setView(view: IDireccionesContract.IDireccionesView) {
        this.view = view
    }

    override fun getDirecciones(first: Boolean) {
        interactor.init()
            .getDirecciones(first)
            .onSuccess {
                view.onSuccessGetDirecciones(it)
            }.onError {
                view.onErrorGetDirecciones(it)
            }
            .executeCase()
    }

    override fun getDataProfile() {
        // params() is called here because the interactor returns the profile case without
        // parameters, and the success value is typed as UserDataTemp.
        interactor.init()
            .getDataProfile()
            .params()
            .onSuccess { profile: UserDataTemp ->
                view.onSuccessGetProfile(profile)
            }.onError {
                view.onErrorGetProfile(it)
            }
            .executeCase()
    }

    override fun createShoppingCart(address: Storefront.MailingAddressInput?) {
        interactor.init()
            .createShoppingCart(address)
            .onSuccess {
                view.onSuccessCreateShoppingCart(it)
            }.onError {
                view.onErrorCreateShoppingCart(it)
            }
            .executeCase()
    }
}
