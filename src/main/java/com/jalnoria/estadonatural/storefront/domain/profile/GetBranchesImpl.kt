/*
 * Fetches the list of branches as JSON through the Retrofit repository and turns it into
 * AddressResponse objects with Gson. After init and the onSuccess and onError setters, executeCase
 * issues a GET. The raw string body goes to validateResponse, while a failure message is cast to
 * String and passed to the error callback.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.models.address.AddressResponse
import com.jalnoria.estadonatural.storefront.data.repository.retorfit.IRetrofitRepository
import com.jalnoria.estadonatural.storefront.data.repository.retorfit.RetrofitRepositoryImpl
import com.google.gson.Gson

class GetBranchesImpl : IGetBranches {
    private lateinit var success: (List<AddressResponse>) -> Unit
    private lateinit var error: (String) -> Unit
    private lateinit var repository: IRetrofitRepository

    override fun init(): IGetBranches {
        this.repository = RetrofitRepositoryImpl()
        return this
    }

    override fun onSuccess(success: (List<AddressResponse>) -> Unit): IGetBranches {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): IGetBranches {
        this.error = error
        return this
    }

    override fun executeCase() {
        this.repository.init().get("https://store.example/pages/mobile-branches").setOnError {
            this.error(it as String)
        }.setOnSuccess {
            this.validateResponse(it)
        }.execute()
    }

    private fun validateResponse(it: Any?) {
        val response = it as String
        // Gson parses the body as a JSON array, and the array is copied into a List for the
        // success callback.
        val list = Gson().fromJson(response, Array<AddressResponse>::class.java)
        this.success(list.toList())
    }
}
