/*
 * Connects the password-recovery view to the interactor: init creates the interactor and setView
 * stores the view. doRecoverPasswordUser builds a case, routes its success and error results to
 * the view, then executes it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recuperarcontrasenia.presenter

import com.jalnoria.estadonatural.storefront.ui.modules.recuperarcontrasenia.contract.IRecoverPasswordContract
import com.jalnoria.estadonatural.storefront.ui.modules.recuperarcontrasenia.interactor.RecoverPasswordInteractor

class RecoverPasswordPresenter : IRecoverPasswordContract.IRecoverPasswordPresenter {

    private lateinit var view: IRecoverPasswordContract.IRecoverPasswordView
    private lateinit var interactor: IRecoverPasswordContract.IRecoverPasswordInteractor

    override fun init() {
        interactor = RecoverPasswordInteractor()
    }

    override fun setView(view: IRecoverPasswordContract.IRecoverPasswordView) {
        this.view = view
    }

    /**
     * Both lateinit fields must be set first. The interactor is re-initialized on every call, so
     * each request gets a new case.
     */
    override fun doRecoverPasswordUser(email: String) {
        interactor.init().doRecoverPasswordUser(email)
            .onSuccess {
                view.onSuccessRecoverPassword(it)
            }
            .onError {
                view.onErrorRecoverPassword(it)
            }
            .executeCase()
    }
}
