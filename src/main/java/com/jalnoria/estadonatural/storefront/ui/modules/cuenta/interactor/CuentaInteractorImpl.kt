/*
 * Builds the account screen's profile and points use cases and hands them back ready to configure.
 * init() must run before either getter because both fields are lateinit; it creates new case
 * objects and returns the interactor so calls can chain, as in init().getPoints(...).
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interactor

import com.jalnoria.estadonatural.storefront.domain.profile.GetPointsCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.GetProfileCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.IGetPointsCase
import com.jalnoria.estadonatural.storefront.domain.profile.IGetProfileCase
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.ICuentaContract.ICuentaInteractor

class CuentaInteractorImpl: ICuentaInteractor {

    private lateinit var getProfileCase: IGetProfileCase
    private lateinit var getPointsCase: IGetPointsCase

    override fun init(): ICuentaInteractor {
        getProfileCase= GetProfileCaseImpl()
        getPointsCase= GetPointsCaseImpl()
        return this
    }

    override fun getDataProfile(): IGetProfileCase {
        return getProfileCase.init()
    }

    /**
     * The email is bound through params() after init(); the case is returned unexecuted for the
     * caller to run.
     */
    override fun getPoints(emailCUstomer: String): IGetPointsCase {
        return getPointsCase.init().params(emailCUstomer)
    }

}
