/*
 * Drives the home screen. Each request method gets a use case from the interactor, routes its
 * success to the matching view method and any error to view.onError, then runs it with
 * executeCase. init() must run before any request, and setView before results arrive, because both
 * fields are lateinit.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.home.presenter

import com.jalnoria.estadonatural.storefront.ui.modules.home.contract.IHomeContract
import com.jalnoria.estadonatural.storefront.ui.modules.home.interactor.HomeInteractorImpl

class HomePresenterImpl : IHomeContract.IHomePresenter {

    private lateinit var interactor: IHomeContract.IHomeInteractor
    private lateinit var view : IHomeContract.IHomeView

    override fun init() {
        interactor = HomeInteractorImpl()
    }

    override fun setView(view: IHomeContract.IHomeView) {
        this.view = view
    }

    override fun getDataHome() {
        // interactor.init() runs on every request, so each call builds new case instances instead
        // of reusing earlier ones.
        interactor.init().getDataHome().onSuccess { response ->
            view.onSuccessHome(response) }.onError { error ->
            view.onError(error) }.executeCase()
    }

    override fun onGetDirection(first: Boolean) {
        interactor.init().onGetDirection().params(first).onSuccess { connection ->
            view.onSuccessDirection(connection) }.onError { error ->
            view.onError(error) }.executeCase()
    }

    override fun getDataProfile() {
        interactor.init().getDataProfile().params().onSuccess { user ->
            view.onSuccessGetProfile(user) }.onError { error ->
            view.onError(error) }.executeCase()
    }

    override fun getDataSearch(search: String) {
        interactor.init().getDataSearch(search).onSuccess { querys ->
            view.onSuccessSearch(querys)}.onError { error ->
            view.onError(error) }.executeCase()
    }
}
