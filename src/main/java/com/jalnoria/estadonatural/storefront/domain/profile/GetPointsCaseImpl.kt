/*
 * Fetches a customer's loyalty points record by email over a REST call and passes the parsed
 * result to a callback. Callers chain init, params, onSuccess and onError, then call executeCase.
 * The request goes out only when the stored access token reports a valid session; otherwise the
 * session is ended and neither callback runs.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.models.account.GetPointsResponse
import com.jalnoria.estadonatural.storefront.data.repository.retorfit.IRetrofitRepository
import com.jalnoria.estadonatural.storefront.data.repository.retorfit.RetrofitRepositoryImpl
import com.jalnoria.estadonatural.storefront.ui.utils.SessionUtils
import com.google.gson.Gson
import java.net.URLEncoder

class GetPointsCaseImpl : IGetPointsCase {

    /**
     * Set by init, so executeCase fails with an uninitialized-property error if init was not
     * called first.
     */
    private lateinit var repository: IRetrofitRepository
    private lateinit var error: ((String) -> Unit)
    private lateinit var success: ((GetPointsResponse) -> Unit)

    private var emailCUstomer: String = ""


    override fun init(): IGetPointsCase {
        repository = RetrofitRepositoryImpl()
        return this
    }

    override fun params(emailCUstomer: String): IGetPointsCase {
        this.emailCUstomer = emailCUstomer
        return this
    }

    override fun onSuccess(success: (pointsResponse: GetPointsResponse) -> Unit): IGetPointsCase {
        this.success = success
        return this
    }

    override fun onError(error: (s: String) -> Unit): IGetPointsCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        if (DataTemp.instance.accessToken?.isValidSession() == true)
            repository
                .init()
                .get("https://api.smile.io/v1/customers/?email=${URLEncoder.encode(emailCUstomer, "UTF-8")}")
                .setOnError { error(it as String) }
                .setOnSuccess { validateResponse(it) }
                .execute()
        else
            SessionUtils.finishSession()
    }

    /**
     * Expects the raw JSON body as a String and maps it onto GetPointsResponse before calling
     * success.
     */
    private fun validateResponse(response: Any) {
        val json = response as String
        val gson = Gson()
        val pointsResponse: GetPointsResponse = gson.fromJson(json, GetPointsResponse::class.java)

        success(pointsResponse)
    }
}
