/*
 * Fetches the list of points products with a GET request and hands the parsed GetAwardsResponse to
 * the success callback. The request is sent only when the stored access token reports a valid
 * session; otherwise the session is ended. Call init, onSuccess and onError before executeCase.
 */
package com.jalnoria.estadonatural.storefront.domain.awards

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.models.awards.GetAwardsResponse
import com.jalnoria.estadonatural.storefront.data.repository.retorfit.IRetrofitRepository
import com.jalnoria.estadonatural.storefront.data.repository.retorfit.RetrofitRepositoryImpl
import com.jalnoria.estadonatural.storefront.ui.utils.SessionUtils
import com.google.gson.Gson

class GetAwardsCaseImpl : IGetAwardsCase {

    private lateinit var repository: IRetrofitRepository
    private lateinit var success: (GetAwardsResponse) -> Unit
    private lateinit var error: (String) -> Unit

    override fun init(): IGetAwardsCase {
        repository = RetrofitRepositoryImpl()
        return this@GetAwardsCaseImpl
    }

    /**
     * Takes no input, stores nothing and only returns this, keeping the chain shape.
     */
    override fun params(): IGetAwardsCase {
        return this@GetAwardsCaseImpl
    }

    override fun onSuccess(success: (GetAwardsResponse) -> Unit): IGetAwardsCase {
        this@GetAwardsCaseImpl.success = success
        return this@GetAwardsCaseImpl
    }

    override fun onError(error: (String) -> Unit): IGetAwardsCase {
        this@GetAwardsCaseImpl.error = error
        return this@GetAwardsCaseImpl
    }

    override fun executeCase() {
        // A missing token gives null, so only an explicit true sends the request, and null or
        // false ends the session.
        val isValidSession = DataTemp.getInstance().accessToken?.isValidSession()
        if (isValidSession == true) {
            repository.init()
                .get("https://api.smile.io/v1/points_products")
                .setOnError { error(it as String) }
                .setOnSuccess { validateResponse(it) }
                .execute()
            return
        }
        SessionUtils.finishSession()
    }

    /**
     * The response is cast to String and parsed with Gson, so any other type throws.
     */
    private fun validateResponse(response: Any) {
        val responseSuccess = Gson().fromJson(response as String, GetAwardsResponse::class.java)
        success(responseSuccess)
    }

}
