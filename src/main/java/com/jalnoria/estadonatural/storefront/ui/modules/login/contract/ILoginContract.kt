/*
 * Declares the view, presenter and interactor roles of the login screen.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.login.contract

import com.jalnoria.estadonatural.storefront.domain.login.IDoLoginCase

interface ILoginContract {


    interface ILoginView {

        fun onError(error : String)
        fun onSuccessLogin(success : Boolean)
    }

    interface ILoginPresenter {
        fun init()
        fun setView(view: ILoginView)
        fun doLogin(user : String, pass: String)

    }

    interface ILoginInteractor {
        fun init() : ILoginInteractor
        /**
         * Returns an IDoLoginCase for the caller to run rather than a login result, and init()
         * returns the interactor so the two calls can be chained.
         */
        fun doLogin(user : String, pass: String) : IDoLoginCase

    }
}
