/*
 * Provides the personal-data screen with a profile case and a directions case. init() must be
 * called before either getter, since both fields are lateinit. The getters only call init() on
 * their case and return it; unlike the other interactors here they bind no parameters, so any
 * params() call is left to the caller, as CuentaPresenterImpl does for its profile case.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interactor

import com.jalnoria.estadonatural.storefront.domain.profile.GetDirectionsCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.GetProfileCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.IGetDirectionsCase
import com.jalnoria.estadonatural.storefront.domain.profile.IGetProfileCase
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IPersonalDataContract.IPersonalDataInteractor

class PersonalDataInteractorImpl: IPersonalDataInteractor {

    private lateinit var getProfileCase: IGetProfileCase
    private lateinit var getDirectionsCase: IGetDirectionsCase

    override fun init(): IPersonalDataInteractor {
        getProfileCase= GetProfileCaseImpl()
        getDirectionsCase= GetDirectionsCaseImpl()
        return this
    }

    override fun getProfileData(): IGetProfileCase {
        return getProfileCase.init()
    }

    override fun onGetDirection(): IGetDirectionsCase {
        return getDirectionsCase.init()
    }

}
