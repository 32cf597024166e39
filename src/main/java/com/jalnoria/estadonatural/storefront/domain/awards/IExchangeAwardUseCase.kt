/*
 * Defines a chainable use case for exchanging an award. Pass the award id and request through
 * params, register a typed success callback and a String error callback, then call executeCase to
 * run it.
 */
package com.jalnoria.estadonatural.storefront.domain.awards

import com.jalnoria.estadonatural.storefront.data.models.awards.ExchangeAwardRequest
import com.jalnoria.estadonatural.storefront.data.models.awards.ExchangeAwardResponse

interface IExchangeAwardUseCase {

    fun init(): IExchangeAwardUseCase
    fun params(
        idAward: String,
        exchangeAwardRequest: ExchangeAwardRequest
    ): IExchangeAwardUseCase

    fun onSuccess(success: (ExchangeAwardResponse) -> Unit): IExchangeAwardUseCase
    fun onError(error: (String) -> Unit): IExchangeAwardUseCase
    fun executeCase()
}
