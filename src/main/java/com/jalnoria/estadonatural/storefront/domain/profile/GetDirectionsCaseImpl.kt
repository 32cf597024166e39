/*
 * Loads the customer's saved addresses page by page, ten at a time, using a Shopify Storefront
 * GraphQL query. Paging state lives in DataTemp.instance.directionData and is shared between
 * calls. params copies its cursor, or resets it when first is true, and validateResponse stores
 * the last edge cursor and the hasNextPage flag for the next call. executeCase checks the session,
 * stops silently once no next page is left, and otherwise passes the whole
 * MailingAddressConnection to the success callback.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.utils.SessionUtils
import com.shopify.buy3.Storefront

class GetDirectionsCaseImpl : IGetDirectionsCase {
    private var token: String? = null
    private var cursor: String? = null
    private lateinit var success: (Storefront.MailingAddressConnection) -> Unit
    private lateinit var error: (String) -> Unit
    private lateinit var graphqlRepository: IGraphqlRepository

    override fun init(): IGetDirectionsCase {
        this.graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    /**
     * Passing true restarts from the first page; false continues after the cursor saved by the
     * last successful response.
     */
    override fun params(first: Boolean): IGetDirectionsCase {
        if(first) {
            DataTemp.instance.directionData.cursor = null
            DataTemp.instance.directionData.nextPage = true
        }
        this.cursor = DataTemp.instance.directionData.cursor
        this.token = DataTemp.instance.accessToken?.token
        return this
    }

    override fun onSuccess(success: (Storefront.MailingAddressConnection) -> Unit): IGetDirectionsCase {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): IGetDirectionsCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        // A null accessToken or an invalid session ends the session with no callback.
        if(DataTemp.instance.accessToken?.isValidSession() != true) {
            SessionUtils.finishSession()
        } else {
            // After the last page, further calls return without running either callback until
            // params(true) resets nextPage.
            if(!DataTemp.instance.directionData.nextPage) {
                return
            }
            if(this.validData()) {
                this.graphqlRepository.init().setQueryRoot(this.getQuery()).setOnSuccess {
                    this.validateResponse(it)
                }.setOnError {
                    this.error(it as String)
                }.getData()
            } else {
                error(ErrorEnum.DEFAULT.value)
            }
        }
    }

    private fun getQuery() : Storefront.QueryRootQuery {
        return Storefront.query { rootQuery ->
            rootQuery.customer(this.token) { customerQuery ->
                customerQuery.addresses({ argument ->
                    argument.first(10).after(this.cursor).reverse(true)
                }) { addressesQuery ->
                    addressesQuery.pageInfo { pageInfoQuery ->
                        pageInfoQuery.hasNextPage()
                    }.edges { nodeEdgesQuery ->
                        nodeEdgesQuery.cursor().node { nodeQuery ->
                            nodeQuery
                                .address1()
                                .address2()
                                .city()
                                .province()
                                .country()
                                .company()
                                .firstName()
                                .lastName()
                                .phone()
                                .zip()
                        }
                    }
                }
            }
        }
    }

    private fun validateResponse(it: Any?) {
        val response = it as Storefront.QueryRoot

        if(response.customer != null
            && response.customer.addresses != null
            && response.customer.addresses.edges != null) {
            val edges = response.customer.addresses.edges

            // Example: a first page of 10 edges with hasNextPage true saves the tenth edge's
            // cursor, so the next params(false) call asks for the 10 addresses after it. An empty
            // page keeps the old cursor.
            if(edges != null && edges.isNotEmpty()) {
                DataTemp.instance.directionData.cursor = edges.last().cursor
            }
            DataTemp.instance.directionData.nextPage = response.customer.addresses.pageInfo.hasNextPage

            // The connection is passed unchanged, including pageInfo and the edge cursors.
            this.success(response.customer.addresses)
        } else {
            error(ErrorEnum.DEFAULT.value)
        }
    }

    private fun validData() : Boolean {
        return !this.token.isNullOrEmpty()
    }
}
