/*
 * Declares the account screen's MVP contract. The view receives either the profile and points
 * results or error messages. The presenter exposes the calls that fetch them, and the interactor
 * hands back profile and points use-case objects.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract

import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp
import com.jalnoria.estadonatural.storefront.data.models.account.GetPointsResponse
import com.jalnoria.estadonatural.storefront.domain.profile.IGetPointsCase
import com.jalnoria.estadonatural.storefront.domain.profile.IGetProfileCase

interface ICuentaContract {
    interface ICuentaPresenter{
        fun init()
        fun getDataProfile()
        fun setView(view: ICuentaView)
        /**
         * Takes a customer email; AccountFragment passes the loaded profile's email here once the
         * profile arrives.
         */
        fun getPoints(emailCUstomer : String)
    }

    interface ICuentaView{
        fun onSuccessGetProfile(dataGetProfile: UserDataTemp)
        fun onErrorGetProfile(error : String)
        fun onSuccessGetPoints(getPointsResponse: GetPointsResponse)
        fun onErrorGetPoints(error : String)

    }

    interface ICuentaInteractor{
        fun init(): ICuentaInteractor
        fun getDataProfile(): IGetProfileCase
        fun getPoints(emailCUstomer : String): IGetPointsCase
    }
}
