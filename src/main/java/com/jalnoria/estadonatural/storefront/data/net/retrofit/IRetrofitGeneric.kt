package com.jalnoria.estadonatural.storefront.data.net.retrofit

import com.jalnoria.estadonatural.storefront.data.enum_.TypeRest
import com.jalnoria.estadonatural.storefront.data.net.listener.IResponseListener

/**
 * Fluent setup: call init, setListener and setParams, then execute. params is the JSON body of a
 * POST or PUT, or "" for GET and DELETE.
 */
interface IRetrofitGeneric {

    fun init(): IRetrofitGeneric

    fun setListener(listener: IResponseListener): IRetrofitGeneric

    fun setParams(url: String, params: String, typeRest: TypeRest): IRetrofitGeneric

    fun execute()
}
