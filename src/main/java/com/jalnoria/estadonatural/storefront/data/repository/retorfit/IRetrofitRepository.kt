/*
 * Defines a chainable REST request builder. Call init, then get, post, put or delete to choose the
 * verb and URL, then register the callbacks, then call execute to send the request.
 */
package com.jalnoria.estadonatural.storefront.data.repository.retorfit

interface IRetrofitRepository {

    fun init(): IRetrofitRepository

    fun get(url: String): IRetrofitRepository

    fun post(url: String, params: Any): IRetrofitRepository

    fun put(url: String, params: Any): IRetrofitRepository

    fun delete(url: String): IRetrofitRepository

    fun setOnSuccess(successResponse: (Any) -> Unit): IRetrofitRepository

    fun setOnError(errorResponse: (Any) -> Unit): IRetrofitRepository

    fun execute()

}
