/*
 * Connects the awards view to the interactor. init creates the interactor and setView stores the
 * view. Each request method gets a use case from the interactor, sends its success and error
 * results to the matching view callback, and starts it with executeCase. Both init and setView
 * must run before any request, because both fields are lateinit.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.awards.presenter

import com.jalnoria.estadonatural.storefront.data.models.awards.ExchangeAwardRequest
import com.jalnoria.estadonatural.storefront.ui.modules.awards.contract.IAwardsContract
import com.jalnoria.estadonatural.storefront.ui.modules.awards.interactor.AwardsInteractorImpl

class AwardsPresenterImpl: IAwardsContract.IAwardsPresenter {
    private lateinit var interactor: IAwardsContract.IAwardsInteractor
    private lateinit var view: IAwardsContract.IAwardsView


    override fun init() {
        this.interactor = AwardsInteractorImpl()
    }


    override fun setView(view: IAwardsContract.IAwardsView) {
        this.view = view
    }

    override fun getAwards() {
        // interactor.init() runs on every request, so each call gets newly created use case
        // instances.
        this.interactor.init().getAwards()
            .onSuccess { this.view.onSuccessGetAwards(it) }
            .onError { this.view.onErrorGetAwards(it) }
            .executeCase()
    }

    override fun exchangeAward(idAward: String, exchangeAwardRequest: ExchangeAwardRequest) {
        this.interactor.init().exchangeAward(idAward, exchangeAwardRequest)
            .onSuccess { this.view.onSuccessExChangeAward(it) }
            .onError { this.view.onErrorExchangeAward(it) }
            .executeCase()
    }
}
