/*
 * Handles the personal data screen by forwarding profile and address requests to a
 * PersonalDataInteractorImpl and passing each outcome to the view. Call init and setView before
 * getProfileData or onGetDirection: both fields are lateinit, and reading either earlier throws
 * UninitializedPropertyAccessException. Each request calls interactor.init() again, builds a case,
 * attaches success and error callbacks, and then calls executeCase.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.presenter

import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.contract.IPersonalDataContract
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interactor.PersonalDataInteractorImpl

class PersonalDataPresenterImpl : IPersonalDataContract.IPersonalDataPresenter {
    private lateinit var interactor: IPersonalDataContract.IPersonalDataInteractor

    private lateinit var view: IPersonalDataContract.IPersonalDataView

    override fun init() {
        this.interactor = PersonalDataInteractorImpl()
    }

    override fun setView(view: IPersonalDataContract.IPersonalDataView) {
        this.view = view
    }

    override fun getProfileData(){
        this.interactor.init().getProfileData()
            .params()
            .onSuccess { data ->
                view.onSuccessGetProfileData(data)
            }
            .onError { error ->
                view.onError(error)
            }
            .executeCase()
    }

    override fun onGetDirection(first: Boolean){
        // The first flag is passed to params unchanged, and the case decides what it means.
        this.interactor.init().onGetDirection()
            .params(first)
            .onSuccess { success ->
                view.onSuccessDirection(success)
            }
            .onError { error ->
                view.onError(error)
            }
            .executeCase()
    }

}
