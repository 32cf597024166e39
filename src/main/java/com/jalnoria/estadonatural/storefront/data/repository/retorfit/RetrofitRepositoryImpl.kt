/*
 * Builds a REST call step by step and sends it through a generic Retrofit client, relaying the
 * outcome to two stored callbacks. The verb methods set the URL and TypeRest, and post and put
 * also store a JSON body. execute passes url, params and typeRest to the client with this object
 * as listener. Replies then come back through onSuccess or onError. init and one verb method must
 * run before execute, because url and typeRest are lateinit.
 */
package com.jalnoria.estadonatural.storefront.data.repository.retorfit

import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.enum_.TypeRest
import com.jalnoria.estadonatural.storefront.data.net.listener.IResponseListener
import com.jalnoria.estadonatural.storefront.data.net.retrofit.IRetrofitGeneric
import com.jalnoria.estadonatural.storefront.data.net.retrofit.RetrofitGenericImpl
import com.google.gson.Gson

class RetrofitRepositoryImpl : IRetrofitRepository, IResponseListener {

    private lateinit var retrofitGeneric: IRetrofitGeneric
    private lateinit var url: String
    /**
     * Holds the JSON body. get and delete never change it, so it stays empty unless an earlier
     * post or put on the same instance set it.
     */
    private var params = ""
    private lateinit var typeRest: TypeRest
    private lateinit var successResponse: (Any) -> Unit
    private lateinit var errorResponse: (Any) -> Unit

    override fun init(): IRetrofitRepository {
        retrofitGeneric = RetrofitGenericImpl()
        return this@RetrofitRepositoryImpl
    }

    override fun get(url: String): IRetrofitRepository {
        this@RetrofitRepositoryImpl.url = url
        typeRest = TypeRest.GET

        return this@RetrofitRepositoryImpl
    }

    override fun post(url: String, params: Any): IRetrofitRepository {
        this@RetrofitRepositoryImpl.url = url
        typeRest = TypeRest.POST
        // Serializes the request object to a JSON string with a new Gson instance. put does the
        // same with its own params.
        this@RetrofitRepositoryImpl.params = Gson().toJson(params)
        return this@RetrofitRepositoryImpl
    }

    override fun put(url: String, params: Any): IRetrofitRepository {
        this@RetrofitRepositoryImpl.url = url
        typeRest = TypeRest.PUT
        this@RetrofitRepositoryImpl.params = Gson().toJson(params)
        return this@RetrofitRepositoryImpl
    }

    override fun delete(url: String): IRetrofitRepository {
        this@RetrofitRepositoryImpl.url = url
        typeRest = TypeRest.DELETE
        return this@RetrofitRepositoryImpl
    }

    override fun setOnSuccess(successResponse: (Any) -> Unit): IRetrofitRepository {
        this@RetrofitRepositoryImpl.successResponse = successResponse
        return this@RetrofitRepositoryImpl
    }

    override fun setOnError(errorResponse: (Any) -> Unit): IRetrofitRepository {
        this@RetrofitRepositoryImpl.errorResponse = errorResponse
        return this@RetrofitRepositoryImpl
    }

    /**
     * Re-initializes the client each time, so a single repository can send several requests in
     * turn.
     */
    override fun execute() {
        retrofitGeneric.init()
            .setListener(this)
            .setParams(url, params, typeRest)
            .execute()
    }

    /**
     * A null result is sent to errorResponse with ErrorEnum.DEFAULT.value, so successResponse
     * never receives null.
     */
    override fun onSuccess(success: Any?) {
        if (success == null) {
            errorResponse(ErrorEnum.DEFAULT.value)
            return
        }
        successResponse(success)

    }

    override fun onError(error: String) {
        errorResponse(error)
    }

}
