package com.jalnoria.estadonatural.storefront.data.net.listener

/**
 * Receives the result of one network call on the main thread.
 */
interface IResponseListener {

    fun onSuccess(success: Any?)

    fun onError(error: String)
}
