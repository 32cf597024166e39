package com.jalnoria.estadonatural.storefront.data.net.graphql

import com.jalnoria.estadonatural.storefront.data.net.listener.IResponseListener
import com.shopify.buy3.Storefront

/**
 * Fluent setup: call init and setListener, then run one query or mutation.
 */
interface IGraphQLGeneric {

    fun init(): IGraphQLGeneric

    fun setListener(listener: IResponseListener): IGraphQLGeneric

    fun executeQuery(query: Storefront.QueryRootQuery)

    fun executeMutation(query: Storefront.MutationQuery)
}
