/*
 * Builds the login case for the presenter: init makes a new DoLoginCaseImpl and returns the
 * interactor itself so calls chain, and doLogin passes user and pass to that case without
 * executing it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.login.interactor

import com.jalnoria.estadonatural.storefront.domain.login.DoLoginCaseImpl
import com.jalnoria.estadonatural.storefront.domain.login.IDoLoginCase
import com.jalnoria.estadonatural.storefront.ui.modules.login.contract.ILoginContract

class LoginInteractorImpl : ILoginContract.ILoginInteractor {

    /**
     * Assigned only by init; calling doLogin before init throws because this lateinit field is
     * unset.
     */
    private lateinit var doLoginCase: IDoLoginCase

    override fun init(): ILoginContract.ILoginInteractor {
        doLoginCase = DoLoginCaseImpl()
        return this
    }

    override fun doLogin(user: String, pass: String): IDoLoginCase {
        return doLoginCase.init()
            .params(user, pass)
    }


}
