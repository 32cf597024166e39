/*
 * Exchanges points for an award by POSTing an ExchangeAwardRequest to the points-product purchase
 * endpoint, but only while the stored access token reports a valid session. Otherwise it ends the
 * session. Call init, params, onSuccess and onError before executeCase. The raw response string is
 * parsed with Gson into ExchangeAwardResponse before it reaches the success callback.
 */
package com.jalnoria.estadonatural.storefront.domain.awards

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.models.awards.ExchangeAwardRequest
import com.jalnoria.estadonatural.storefront.data.models.awards.ExchangeAwardResponse
import com.jalnoria.estadonatural.storefront.data.repository.retorfit.IRetrofitRepository
import com.jalnoria.estadonatural.storefront.data.repository.retorfit.RetrofitRepositoryImpl
import com.jalnoria.estadonatural.storefront.ui.utils.SessionUtils
import com.google.gson.Gson

class ExchangeAwardUseCaseImpl : IExchangeAwardUseCase {

    private lateinit var idAward: String
    private lateinit var exchangeAwardRequest: ExchangeAwardRequest
    private lateinit var iRetrofitRepository: IRetrofitRepository
    private lateinit var success: (ExchangeAwardResponse) -> Unit
    private lateinit var error: (String) -> Unit

    override fun init(): IExchangeAwardUseCase {
        iRetrofitRepository = RetrofitRepositoryImpl()
        return this@ExchangeAwardUseCaseImpl
    }

    override fun params(idAward: String, exchangeAwardRequest: ExchangeAwardRequest): IExchangeAwardUseCase {
        this@ExchangeAwardUseCaseImpl.idAward = idAward
        this@ExchangeAwardUseCaseImpl.exchangeAwardRequest = exchangeAwardRequest
        return this@ExchangeAwardUseCaseImpl
    }

    override fun onSuccess(success: (ExchangeAwardResponse) -> Unit): IExchangeAwardUseCase {
        this@ExchangeAwardUseCaseImpl.success = success
        return this@ExchangeAwardUseCaseImpl
    }

    override fun onError(error: (String) -> Unit): IExchangeAwardUseCase {
        this@ExchangeAwardUseCaseImpl.error = error
        return this@ExchangeAwardUseCaseImpl
    }

    override fun executeCase() {
        // The safe call yields null when there is no access token, so only an explicit true goes
        // ahead. Both null and false fall through to SessionUtils.finishSession().
        val isValidSession = DataTemp.getInstance().accessToken?.isValidSession()
        if (isValidSession == true) {
            // idAward is placed into the URL path, and the request object is serialized to JSON by
            // the repository.
            iRetrofitRepository.init()
                .post(
                    "https://api.smile.io/v1/points_products/${idAward}/purchase",
                    exchangeAwardRequest
                )
                .setOnError { error(it as String) }
                .setOnSuccess { validateResponse(it) }
                .execute()
            return
        }
        SessionUtils.finishSession()
    }

    /**
     * Assumes the response is a JSON String; any other type makes the cast throw. A fresh Gson
     * maps the JSON onto ExchangeAwardResponse before the success callback runs.
     */
    private fun validateResponse(response: Any) {
        val responseSuccess = Gson().fromJson(response as String, ExchangeAwardResponse::class.java)
        success(responseSuccess)
    }

}
