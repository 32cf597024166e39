/*
 * Declares the view, presenter and interactor roles for password recovery: the presenter takes an
 * email, gets a case from the interactor and reports back through the view's success or error
 * method.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recuperarcontrasenia.contract

import com.jalnoria.estadonatural.storefront.domain.login.IRecoveryPasswordCase

interface IRecoverPasswordContract {
    interface IRecoverPasswordView {
        fun onSuccessRecoverPassword(success: Boolean)
        fun onErrorRecoverPassword(error: String)
    }

    interface IRecoverPasswordPresenter {
        fun init()
        fun setView(view: IRecoverPasswordView)
        fun doRecoverPasswordUser(email: String)
    }

    interface IRecoverPasswordInteractor {
        fun init(): IRecoverPasswordInteractor
        fun doRecoverPasswordUser(email: String): IRecoveryPasswordCase
    }
}
