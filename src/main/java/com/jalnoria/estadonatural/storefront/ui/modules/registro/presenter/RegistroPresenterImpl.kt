/*
 * The registration screen's presenter passes form values through an interactor to the registration
 * case and sends the case's success or error result back to the view.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.registro.presenter

import com.jalnoria.estadonatural.storefront.ui.modules.registro.contract.IRegistroContract.IRegistroInteractor
import com.jalnoria.estadonatural.storefront.ui.modules.registro.contract.IRegistroContract.IRegistroPresenter
import com.jalnoria.estadonatural.storefront.ui.modules.registro.contract.IRegistroContract.IRegistroView
import com.jalnoria.estadonatural.storefront.ui.modules.registro.interactor.RegistroInteractorImpl

class RegistroPresenterImpl : IRegistroPresenter {
    private lateinit var view: IRegistroView
    private lateinit var interactor: IRegistroInteractor

    /**
     * Both fields are lateinit, so init must run before doRegisterUser, and setView must run
     * before any result arrives.
     */
    override fun init() {
        interactor = RegistroInteractorImpl()
    }

    override fun setView(view: IRegistroView) {
        this.view = view
    }

    override fun doRegisterUser(
        name: String,
        lastName: String,
        password: String,
        email: String,
        accept: Boolean
    ){
        // The interactor is re-initialized on each call, so each registration builds a new case;
        // the callbacks are attached before executeCase starts it.
        interactor.init().doRegisterUser(name, lastName, password, email, accept)
            .onSuccess { success ->
                view.onSuccessRegistro(success)
            }.onError {
                view.onErrorRegistro(it)
            }.executeCase()
    }
}
