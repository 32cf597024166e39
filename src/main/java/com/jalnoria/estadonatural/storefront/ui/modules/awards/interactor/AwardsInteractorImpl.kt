/*
 * Builds the two award use cases and hands them back set up but not yet run. init creates one
 * instance of each use case and returns this, so a caller can chain a request onto it. getAwards
 * and exchangeAward call init on the stored use case, pass in the parameters, and leave the
 * callbacks and execution to the caller. init must run before either request method, or reading a
 * lateinit field throws.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.awards.interactor

import com.jalnoria.estadonatural.storefront.data.models.awards.ExchangeAwardRequest
import com.jalnoria.estadonatural.storefront.domain.awards.ExchangeAwardUseCaseImpl
import com.jalnoria.estadonatural.storefront.domain.awards.GetAwardsCaseImpl
import com.jalnoria.estadonatural.storefront.domain.awards.IExchangeAwardUseCase
import com.jalnoria.estadonatural.storefront.domain.awards.IGetAwardsCase
import com.jalnoria.estadonatural.storefront.ui.modules.awards.contract.IAwardsContract

class AwardsInteractorImpl: IAwardsContract.IAwardsInteractor {
    private lateinit var iGetAwardsCase: IGetAwardsCase
    private lateinit var iExchangeAwardUseCase: IExchangeAwardUseCase

    override fun init(): IAwardsContract.IAwardsInteractor {
        this.iGetAwardsCase = GetAwardsCaseImpl()
        this.iExchangeAwardUseCase = ExchangeAwardUseCaseImpl()

        return this
    }

    override fun getAwards(): IGetAwardsCase {
        // Calls the use case's init, then params with no arguments, and returns the result typed
        // as IGetAwardsCase.
        return this.iGetAwardsCase.init().params()
    }

    override fun exchangeAward(
        idAward: String,
        exchangeAwardRequest: ExchangeAwardRequest
    ): IExchangeAwardUseCase {
        // The award id and request body go unchanged into params; the presenter then attaches
        // onSuccess and onError and calls executeCase.
        return this.iExchangeAwardUseCase.init().params(idAward, exchangeAwardRequest)
    }


}
