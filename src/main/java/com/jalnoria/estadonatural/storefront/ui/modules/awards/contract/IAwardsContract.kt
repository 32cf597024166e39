/*
 * Declares the model-view-presenter contract for the awards screen. The view receives either a
 * response or an error string for loading the awards and for exchanging one. The presenter is
 * given its view and triggers those two operations. The interactor supplies the use-case objects
 * that carry them out.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.awards.contract

import com.jalnoria.estadonatural.storefront.data.models.awards.ExchangeAwardRequest
import com.jalnoria.estadonatural.storefront.data.models.awards.ExchangeAwardResponse
import com.jalnoria.estadonatural.storefront.data.models.awards.GetAwardsResponse
import com.jalnoria.estadonatural.storefront.domain.awards.IExchangeAwardUseCase
import com.jalnoria.estadonatural.storefront.domain.awards.IGetAwardsCase

interface IAwardsContract {

    interface IAwardsView {
        fun onSuccessGetAwards(getAwardsResponse: GetAwardsResponse)
        fun onErrorGetAwards(error: String)
        fun onSuccessExChangeAward(exchangeAwardResponse: ExchangeAwardResponse)
        fun onErrorExchangeAward(error: String)
    }

    interface IAwardsPresenter {
        fun init()
        fun setView(view: IAwardsView)
        fun getAwards()
        fun exchangeAward(idAward: String, exchangeAwardRequest: ExchangeAwardRequest)
    }

    interface IAwardsInteractor {
        /**
         * init returns an IAwardsInteractor, so its result can be used directly to call getAwards
         * or exchangeAward.
         */
        fun init(): IAwardsInteractor
        fun getAwards(): IGetAwardsCase
        /**
         * The award id is passed apart from the request body, and the call returns a use case
         * rather than a result.
         */
        fun exchangeAward(idAward: String, exchangeAwardRequest: ExchangeAwardRequest): IExchangeAwardUseCase
    }

}
