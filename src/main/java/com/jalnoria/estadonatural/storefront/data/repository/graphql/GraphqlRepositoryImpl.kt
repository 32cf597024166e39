/*
 * Runs a Storefront GraphQL query or mutation through a builder-style chain and reports the result
 * through two callbacks. Call init first, then setQueryRoot or setQueryMutation, then setOnSuccess
 * and setOnError, and finally getData. Skipping a step leaves a lateinit field unset, and reading
 * it throws. The class registers itself as the client's listener, so results come back through
 * onSuccess and onError and are passed on to the stored lambdas.
 */
package com.jalnoria.estadonatural.storefront.data.repository.graphql

import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.net.graphql.GraphQLGenericImpl
import com.jalnoria.estadonatural.storefront.data.net.graphql.IGraphQLGeneric
import com.jalnoria.estadonatural.storefront.data.net.graphql.TypeQuery
import com.jalnoria.estadonatural.storefront.data.net.listener.IResponseListener
import com.shopify.buy3.Storefront

class GraphqlRepositoryImpl : IGraphqlRepository, IResponseListener {

    private lateinit var graphGeneric: IGraphQLGeneric
    private lateinit var successResponse: (Any) -> Unit
    private lateinit var errorResponse: (Any) -> Unit
    private lateinit var typeQuery: TypeQuery
    private lateinit var queryRoot: Storefront.QueryRootQuery
    /**
     * Each getData call reads only one of queryRoot and queryMutation, and typeQuery records which
     * setter ran last.
     */
    private lateinit var queryMutation: Storefront.MutationQuery

    override fun init(): IGraphqlRepository {
        graphGeneric = GraphQLGenericImpl()
        return this
    }

    override fun setQueryRoot(query: Storefront.QueryRootQuery): IGraphqlRepository {
        queryRoot = query
        typeQuery = TypeQuery.QUERY
        return this
    }

    override fun setQueryMutation(query: Storefront.MutationQuery): IGraphqlRepository {
        queryMutation = query
        typeQuery = TypeQuery.MUTATION
        return this
    }

    override fun setOnSuccess(successResponse: (Any) -> Unit): IGraphqlRepository {
        this.successResponse = successResponse
        return this
    }

    override fun setOnError(errorResponse: (Any) -> Unit): IGraphqlRepository {
        this.errorResponse = errorResponse
        return this
    }


    /**
     * Each call re-initializes graphGeneric, attaches this object as listener and sends the
     * request that typeQuery selects. The early return stops a QUERY from also sending the
     * mutation.
     */
    override fun getData() {
        if (typeQuery == TypeQuery.QUERY) {
            graphGeneric.init()
                .setListener(this@GraphqlRepositoryImpl)
                .executeQuery(queryRoot)
            return
        }
        graphGeneric.init()
            .setListener(this@GraphqlRepositoryImpl)
            .executeMutation(queryMutation)
    }

    /**
     * A null result becomes an error callback carrying ErrorEnum.DEFAULT.value, so successResponse
     * only ever receives non-null values.
     */
    override fun onSuccess(success: Any?) {
        if (success == null) {
            errorResponse(ErrorEnum.DEFAULT.value)
            return
        }
        successResponse(success)
    }

    /**
     * The listener's error string is forwarded unchanged to the stored error lambda.
     */
    override fun onError(error: String) {
        errorResponse(error)
    }

}
