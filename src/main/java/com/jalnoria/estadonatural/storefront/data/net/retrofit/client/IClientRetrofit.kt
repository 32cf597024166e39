/*
 * Declares one method that returns a configured Retrofit instance.
 */
package com.jalnoria.estadonatural.storefront.data.net.retrofit.client

import retrofit2.Retrofit

interface IClientRetrofit {
    fun getClient(): Retrofit
}
