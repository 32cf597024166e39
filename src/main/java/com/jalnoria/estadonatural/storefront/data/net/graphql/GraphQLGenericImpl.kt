/*
 * Wraps one GraphClient so a caller builds it with init, attaches a listener, and then fires a
 * query or a mutation. Both paths share one callback factory, which maps a success or each kind of
 * failure to the listener. The listener field is read only when a result is delivered, so the
 * listener set last is the one that receives it.
 */
package com.jalnoria.estadonatural.storefront.data.net.graphql

import android.os.Handler
import android.os.Looper
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.net.listener.IResponseListener
import com.jalnoria.estadonatural.storefront.data.net.retrofit.client.ClientRetrofitImpl
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront

/**
 * Runs a query or mutation against the shop's Storefront API and hands the listener the
 * QueryRoot or Mutation, or a text of ErrorEnum, on the main thread.
 */
class GraphQLGenericImpl : IGraphQLGeneric {

    companion object {
        const val SHOP_DOMAIN = "shop.example"
        const val STOREFRONT_ACCESS_TOKEN = "YOUR_STOREFRONT_ACCESS_TOKEN"
    }

    /**
     * Set by init, so executeQuery and executeMutation throw UninitializedPropertyAccessException
     * if init has not run.
     */
    private lateinit var graphClient: GraphClient
    private lateinit var listener: IResponseListener

    override fun init(): IGraphQLGeneric {
        graphClient = GraphClient.build(SHOP_DOMAIN, STOREFRONT_ACCESS_TOKEN, ClientRetrofitImpl.httpClient)
        return this
    }

    override fun setListener(listener: IResponseListener): IGraphQLGeneric {
        this.listener = listener
        return this
    }

    override fun executeQuery(query: Storefront.QueryRootQuery) {
        graphClient.queryGraph(query, callback())
    }

    override fun executeMutation(query: Storefront.MutationQuery) {
        graphClient.mutateGraph(query, callback())
    }

    /**
     * A fresh callback is made for each call, and T is inferred from queryGraph or mutateGraph, so
     * data is a QueryRoot or a Mutation.
     */
    private fun <T> callback() = object : GraphClient.GraphCallback<T> {
        override fun onResponse(data: T) {
            Handler(Looper.getMainLooper()).post { listener.onSuccess(data) }
        }

        override fun onFailure(error: GraphClient.GraphError) {
            // TIMEOUT and SERVER keep their own message, and every other error kind becomes
            // DEFAULT.
            val message = when (error.kind) {
                GraphClient.GraphError.Kind.TIMEOUT -> ErrorEnum.TIME_OUT.value
                GraphClient.GraphError.Kind.SERVER -> ErrorEnum.SERVER.value
                else -> ErrorEnum.DEFAULT.value
            }
            Handler(Looper.getMainLooper()).post { listener.onError(message) }
        }
    }
}
