/*
 * Runs the address screen. For each request it asks an AddressInteractorImpl for a prepared case,
 * attaches callbacks that forward the result to the view, and starts the case with executeCase.
 * Every method calls interactor.init() first, so each request runs on newly created case objects.
 * Call init and setView beforehand; otherwise the lateinit fields throw on first use.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.direcciones.presenter

import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel
import com.jalnoria.estadonatural.storefront.ui.modules.direcciones.contract.IAddressContract
import com.jalnoria.estadonatural.storefront.ui.modules.direcciones.interactor.AddressInteractorImpl

class AddressPresenterImpl : IAddressContract.IAddressPresenter {
    private lateinit var interactor: IAddressContract.IAddressInteractor

    private lateinit var view: IAddressContract.IAddressView

    override fun init() {
        this.interactor = AddressInteractorImpl()
    }

    override fun setView(view: IAddressContract.IAddressView) {
        this.view = view
    }

    override fun editAddress(data: AddressModel) {
        interactor.init().editAddress(data)
            .onSuccess {
                view.onSuccessEditAddress(it)
            }
            .onError {
                // All four operations share view.onError, so the view cannot tell from this
                // callback which request failed.
                view.onError(it)
            }
            .executeCase()
    }

    override fun saveAddress(data: AddressModel) {
        interactor.init().saveAddress(data)
            .onSuccess {
                view.onSuccessSaveAddress(it)
            }
            .onError {
                view.onError(it)
            }
            .executeCase()
    }

    override fun getAddress(id: AddressModel) {
        interactor.init().getAddress(id)
            .onSuccess {
                view.onSuccessGetAddress(it)
            }
            .onError {
                view.onError(it)
            }
            .executeCase()
    }

    override fun deleteAddress(id: String) {
        interactor.init().deleteAddress(id)
            .onSuccess {
                // The value passed to this success callback is ignored, so the view only learns
                // that the delete succeeded.
                view.onSuccessDeleteAddress()
            }
            .onError {
                view.onError(it)
            }
            .executeCase()
    }
}
