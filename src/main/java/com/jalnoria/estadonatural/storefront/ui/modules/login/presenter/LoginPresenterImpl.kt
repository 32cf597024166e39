/*
 * Runs login for a view: doLogin gets a prepared case from the interactor, attaches the view's
 * success and error callbacks, then executes it. init and setView must both run before doLogin,
 * since both fields are lateinit.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.login.presenter

import com.jalnoria.estadonatural.storefront.ui.modules.login.contract.ILoginContract
import com.jalnoria.estadonatural.storefront.ui.modules.login.interactor.LoginInteractorImpl

class LoginPresenterImpl : ILoginContract.ILoginPresenter {
    private lateinit var view: ILoginContract.ILoginView
    private lateinit var interactor: ILoginContract.ILoginInteractor

    override fun init() {
        interactor = LoginInteractorImpl()

    }

    override fun setView(view: ILoginContract.ILoginView) {
        this.view = view

    }

    override fun doLogin(user: String, pass: String) {
        // The interactor's init runs on every call, so each login attempt uses a new case object.
        interactor.init().doLogin(user, pass)
            .onSuccess {
                view.onSuccessLogin(it)
            }
            .onError {
                view.onError(it)
            }
            .executeCase()
    }

}
