package com.jalnoria.estadonatural.storefront.data.net.retrofit.client

import android.os.Handler
import android.os.Looper
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit over the app's one OkHttpClient. That client adds the loyalty API key and,
 * when the setting storefront.server names a server (such as http://127.0.0.1:8080), sends
 * every request to it instead of the host the code names.
 */
class ClientRetrofitImpl : IClientRetrofit {

    companion object {
        const val SMILE_API_KEY = "YOUR_SMILE_API_KEY"
        private const val SMILE_HOST = "api.smile.io"

        val httpClient: OkHttpClient by lazy {
            val server = System.getProperty("storefront.server")?.let { HttpUrl.parse(it) }
            OkHttpClient.Builder().addInterceptor { chain ->
                var request = chain.request()
                if (request.url().host() == SMILE_HOST)
                    request = request.newBuilder().header("Authorization", "Bearer $SMILE_API_KEY").build()
                if (server != null)
                    request = request.newBuilder().url(
                        request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
                    ).build()
                chain.proceed(request)
            }.build()
        }
    }

    /**
     * Answers are handed over on the main thread.
     */
    override fun getClient(): Retrofit =
        Retrofit.Builder().baseUrl("https://shop.example/").client(httpClient)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
}
