/*
 * Declares the view, presenter and interactor roles of the registration screen: the presenter
 * takes the form values, the interactor turns them into an IDoRegisterCase, and the view receives
 * either a success flag or an error message.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.registro.contract

import com.jalnoria.estadonatural.storefront.domain.register.IDoRegisterCase

interface IRegistroContract {

    interface IRegistroView {

        fun onSuccessRegistro(success: Boolean)
        fun onErrorRegistro(error: String)

    }

    interface IRegistroPresenter {

        fun init()
        fun setView(view: IRegistroView)
        fun doRegisterUser(name: String, lastName: String, password: String, email: String, accept: Boolean)

    }

    interface IRegistroInteractor {

        fun init() : IRegistroInteractor

        fun doRegisterUser(name: String, lastName: String, password: String, email: String, accept: Boolean) : IDoRegisterCase

    }
}
