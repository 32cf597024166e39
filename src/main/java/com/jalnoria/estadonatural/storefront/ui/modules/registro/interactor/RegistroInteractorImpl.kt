/*
 * Registration is wrapped in a use case here: init creates the case object, and doRegisterUser
 * fills it with the form values and returns it unrun, so the caller attaches callbacks and starts
 * it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.registro.interactor

import com.jalnoria.estadonatural.storefront.domain.register.DoRegisterCaseImpl
import com.jalnoria.estadonatural.storefront.domain.register.IDoRegisterCase
import com.jalnoria.estadonatural.storefront.ui.modules.registro.contract.IRegistroContract.IRegistroInteractor

class RegistroInteractorImpl : IRegistroInteractor {

    /**
     * Set only by init, so doRegisterUser throws UninitializedPropertyAccessException if init has
     * not run.
     */
    private lateinit var doRegisterCase: IDoRegisterCase

    override fun init(): IRegistroInteractor = this.apply {
        doRegisterCase = DoRegisterCaseImpl()
    }

    override fun doRegisterUser(
        name: String,
        lastName: String,
        password: String,
        email: String,
        accept: Boolean
    ): IDoRegisterCase = doRegisterCase.init().params(name, lastName, password, email, accept)
}
