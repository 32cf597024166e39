/*
 * Turns a URL, a JSON text and a method into one Retrofit call through a private interface whose
 * methods each take a full URL, then reports the outcome to the listener. init, setListener and
 * setParams only store state in lateinit fields. execute reads all of them, so calling it before
 * any of the three throws UninitializedPropertyAccessException.
 */
package com.jalnoria.estadonatural.storefront.data.net.retrofit

import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.enum_.MimeTypeEnum
import com.jalnoria.estadonatural.storefront.data.enum_.TypeRest
import com.jalnoria.estadonatural.storefront.data.net.listener.IResponseListener
import com.jalnoria.estadonatural.storefront.data.net.retrofit.client.ClientRetrofitImpl
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url
import java.io.InterruptedIOException

/**
 * Runs one REST call on the absolute URL it is given and hands the listener the raw body, or a
 * text of ErrorEnum, on the main thread.
 */
class RetrofitGenericImpl : IRetrofitGeneric {

    private interface RestService {
        @GET
        fun get(@Url url: String): Call<ResponseBody>

        @POST
        fun post(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

        @PUT
        fun put(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

        @DELETE
        fun delete(@Url url: String): Call<ResponseBody>
    }

    private lateinit var service: RestService
    private lateinit var listener: IResponseListener
    private lateinit var url: String
    private lateinit var params: String
    private lateinit var typeRest: TypeRest

    override fun init(): IRetrofitGeneric {
        // A new Retrofit is built for each instance, but all of them share the one OkHttpClient
        // and deliver callbacks on the main thread.
        service = ClientRetrofitImpl().getClient().create(RestService::class.java)
        return this
    }

    override fun setListener(listener: IResponseListener): IRetrofitGeneric {
        this.listener = listener
        return this
    }

    override fun setParams(url: String, params: String, typeRest: TypeRest): IRetrofitGeneric {
        this.url = url
        this.params = params
        this.typeRest = typeRest
        return this
    }

    override fun execute() {
        // POST and PUT send this body as application/json, while GET and DELETE pass only the URL.
        val body = RequestBody.create(MediaType.get(MimeTypeEnum.APPLICATION_JSON.mimeType), params)
        val call = when (typeRest) {
            TypeRest.GET -> service.get(url)
            TypeRest.POST -> service.post(url, body)
            TypeRest.PUT -> service.put(url, body)
            TypeRest.DELETE -> service.delete(url)
        }
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Any 2xx code counts as success, and a null body reaches onSuccess as null. Every
                // other status reports SERVER, whatever its code.
                if (response.isSuccessful) listener.onSuccess(response.body()?.string())
                else listener.onError(ErrorEnum.SERVER.value)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // SocketTimeoutException is an InterruptedIOException, so a timed-out connect or
                // read reports TIME_OUT, and any other failure reports DEFAULT.
                listener.onError(if (t is InterruptedIOException) ErrorEnum.TIME_OUT.value else ErrorEnum.DEFAULT.value)
            }
        })
    }
}
