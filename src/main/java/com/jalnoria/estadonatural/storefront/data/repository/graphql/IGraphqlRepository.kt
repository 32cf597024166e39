/*
 * Defines a chainable GraphQL request builder. Each setter returns an IGraphqlRepository so calls
 * can be chained, and getData sends the request, with results going to the registered callbacks.
 */
package com.jalnoria.estadonatural.storefront.data.repository.graphql

import com.shopify.buy3.Storefront

interface IGraphqlRepository {

    fun init(): IGraphqlRepository

    fun setQueryRoot(query: Storefront.QueryRootQuery): IGraphqlRepository

    fun setQueryMutation(query: Storefront.MutationQuery) :IGraphqlRepository

    fun setOnSuccess(successResponse: (Any) -> Unit): IGraphqlRepository

    fun setOnError(errorResponse: (Any) -> Unit): IGraphqlRepository

    fun getData()

}
