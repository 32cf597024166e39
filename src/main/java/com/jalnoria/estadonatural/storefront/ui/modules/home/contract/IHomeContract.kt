/*
 * Declares the home screen's view, presenter and interactor roles as nested interfaces. The
 * presenter's request methods (profile, addresses, search, home data) pair with the view callbacks
 * of the same subject, and every failure reaches the view as a plain message through onError. The
 * interactor returns use-case objects for each request rather than finished results.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.home.contract

import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp
import com.jalnoria.estadonatural.storefront.data.models.home.HomeResponse
import com.jalnoria.estadonatural.storefront.domain.home.IGetDataHome
import com.jalnoria.estadonatural.storefront.domain.home.ISearchHomeCase
import com.jalnoria.estadonatural.storefront.domain.profile.IGetDirectionsCase
import com.jalnoria.estadonatural.storefront.domain.profile.IGetProfileCase
import com.shopify.buy3.Storefront

interface IHomeContract {

    interface IHomeView {
        fun onSuccessDirection(success: Storefront.MailingAddressConnection)
        fun onSuccessSearch(success: Storefront.QueryRoot)
        fun onSuccessHome(success: HomeResponse)
        fun onError(error: String)
        fun onSuccessGetProfile(profileResponse: UserDataTemp)
    }

    interface IHomePresenter {
        fun init()

        /**
         * Gives the presenter the view that its callbacks are delivered to.
         */
        fun setView(view: IHomeView)
        fun getDataProfile()
        fun onGetDirection(isContainCurrentAddress: Boolean)
        fun getDataSearch(text: String)
        fun getDataHome()
    }

    interface IHomeInteractor {
        fun onGetDirection(): IGetDirectionsCase
        fun getDataSearch(text: String): ISearchHomeCase
        fun getDataHome(): IGetDataHome
        fun getDataProfile(): IGetProfileCase
        /**
         * Returns an IHomeInteractor, so a call to init can be chained straight into one of the
         * getters above.
         */
        fun init(): IHomeInteractor
    }
}
