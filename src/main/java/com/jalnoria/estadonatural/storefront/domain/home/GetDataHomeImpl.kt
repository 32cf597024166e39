/*
 * Fetches the mobile home page JSON through the Retrofit repository, parses it with Gson into a
 * HomeResponse and passes it to the success callback. Repository errors reach the error callback
 * cast to a string. init creates the repository, so the call order is init, onSuccess, onError,
 * then executeCase.
 */
package com.jalnoria.estadonatural.storefront.domain.home

import com.jalnoria.estadonatural.storefront.data.models.home.HomeResponse
import com.jalnoria.estadonatural.storefront.data.repository.retorfit.IRetrofitRepository
import com.jalnoria.estadonatural.storefront.data.repository.retorfit.RetrofitRepositoryImpl
import com.google.gson.Gson

class GetDataHomeImpl : IGetDataHome {

    private lateinit var success    : (HomeResponse) -> Unit
    private lateinit var error      : (String) -> Unit
    private lateinit var repository : IRetrofitRepository


    override fun init(): IGetDataHome {
        this.repository = RetrofitRepositoryImpl()
        return this
    }

    override fun onSuccess(success: (HomeResponse) -> Unit): IGetDataHome {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): IGetDataHome {
        this.error = error
        return this
    }

    override fun executeCase() {
        repository
            .init()
            .get("https://shop.example/pages/mobile-home")
            .setOnError { error.invoke(it as String) }
            .setOnSuccess {validateResponse(it)}
            .execute()
    }


    private fun validateResponse(response: Any) {
        val jsonString = response as String
        val gson = Gson()
        // Nothing catches a parse failure here, so malformed JSON throws instead of reaching the
        // error callback.
        val res = gson.fromJson(jsonString, HomeResponse::class.java)
        success.invoke(res)
    }
}
