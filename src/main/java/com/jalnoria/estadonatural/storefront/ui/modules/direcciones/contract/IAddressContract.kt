/*
 * Declares three layers for the address screen: the view receives results, the presenter takes
 * requests from the UI, and the interactor turns each request into a domain case object. Each
 * operation has its own success callback, but every failure arrives through the single
 * onError(String).
 */
package com.jalnoria.estadonatural.storefront.ui.modules.direcciones.contract

import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel
import com.jalnoria.estadonatural.storefront.domain.profile.ICreateAddressCase
import com.jalnoria.estadonatural.storefront.domain.profile.IDeleteAddressCase
import com.jalnoria.estadonatural.storefront.domain.profile.IGetAddressCase
import com.jalnoria.estadonatural.storefront.domain.profile.IUpdateAddressCase

interface IAddressContract {

    interface IAddressView{
        fun onSuccessSaveAddress(success: AddressModel)
        fun onError(error: String)
        fun onSuccessEditAddress(success: AddressModel)
        fun onSuccessGetAddress(success: AddressModel)
        /**
         * Unlike the other three success callbacks, this one carries no model.
         */
        fun onSuccessDeleteAddress()
    }

    interface IAddressPresenter{
        fun init()
        fun setView(view: IAddressView)

        fun saveAddress(data: AddressModel)
        fun editAddress(data: AddressModel)
        fun getAddress(id: AddressModel)
        fun deleteAddress(id: String)
    }

    interface IAddressInteractor{
        /**
         * Returns an interactor so that init can be chained straight into an operation call.
         */
        fun init(): IAddressInteractor
        fun saveAddress(data: AddressModel): ICreateAddressCase
        fun editAddress(data: AddressModel): IUpdateAddressCase
        fun getAddress(id: AddressModel): IGetAddressCase
        fun deleteAddress(id: String): IDeleteAddressCase
    }

}
