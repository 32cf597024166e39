/*
 * Declares the personal-data screen's MVP contract: profile data reaches the view as UserDataTemp
 * and addresses as a Storefront.MailingAddressConnection, while both failures share the single
 * onError callback.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract

import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp
import com.jalnoria.estadonatural.storefront.domain.profile.IGetDirectionsCase
import com.jalnoria.estadonatural.storefront.domain.profile.IGetProfileCase
import com.shopify.buy3.Storefront

interface IPersonalDataContract {
    interface IPersonalDataInteractor{
        fun init() : IPersonalDataInteractor
        fun getProfileData() : IGetProfileCase
        fun onGetDirection() : IGetDirectionsCase
    }

    interface IPersonalDataPresenter{
        fun init()
        fun setView(view: IPersonalDataView)
        fun getProfileData()
        /**
         * Unlike the interactor's onGetDirection, this presenter variant takes a first flag.
         */
        fun onGetDirection(first:Boolean)
    }

    interface IPersonalDataView{
        fun onSuccessGetProfileData(dataGetProfile: UserDataTemp)
        fun onError(error : String)
        fun onSuccessDirection(address: Storefront.MailingAddressConnection)
    }
}
