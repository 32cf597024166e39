/*
 * Fetches the signed-in customer's orders from the Shopify Storefront GraphQL API, ten at a time,
 * and keeps the paging cursor and a has-more flag in the shared DataTemp.instance.orderData so
 * that each call carries on from the last one. Callers chain init, params, onSuccess and onError,
 * then call executeCase. executeCase uses the token and cursor that params captured to build the
 * query and send it through the repository. validateResponse then updates the paging state and
 * routes the result to the success or error callback.
 */
package com.jalnoria.estadonatural.storefront.domain.orders

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.shopify.buy3.Storefront.OrderSortKeys
import com.shopify.buy3.Storefront.QueryRoot
import com.shopify.buy3.Storefront.QueryRootQuery
import com.shopify.buy3.Storefront.query

class GetOrdersCaseImpl : IGetOrdersCase {

    /**
     * Both values are copies taken by params, so later changes to DataTemp take effect only when
     * params runs again.
     */
    private var token: String? = null
    private var cursor: String? = null

    /**
     * Assigned by init, so if a request is reached without init having run, accessing this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var graphqlRepository: IGraphqlRepository

    /**
     * Both callbacks must be set before executeCase, because even the missing-token path invokes
     * error.
     */
    private lateinit var success: ((result: QueryRoot) -> Unit)
    private lateinit var error: ((error: String) -> Unit)

    override fun init() = apply {
        graphqlRepository = GraphqlRepositoryImpl()
    }

    /**
     * First = True, when your search orders for first time
     * First = False, when your call more orders in the screen
     */

    override fun params(first: Boolean) = apply {

        // A fresh search clears the cursor and re-enables paging, so the nextPage guard in
        // executeCase does not block it and the query starts from the newest orders.
        if (first) {
            DataTemp.instance.orderData.cursor = null
            DataTemp.instance.orderData.nextPage = true
        }

        cursor = DataTemp.instance.orderData.cursor
        // Stays null when there is no access token, which validData then rejects.
        token = DataTemp.instance.accessToken?.token

    }

    override fun onSuccess(success: ((result: QueryRoot) -> Unit)) = apply {
        this.success = success
    }

    override fun onError(error: ((error: String) -> Unit)) = apply {
        this.error = error
    }

    override fun executeCase() {


        // After a page reports hasNextPage false, later calls return silently and fire neither
        // callback until params(true) resets the flag.
        if (!DataTemp.instance.orderData.nextPage) return
        val validData = validData()

        if (validData) {
            graphqlRepository
                .init()
                .setQueryRoot(getQuery())
                .setOnSuccess { validateResponse(it) }
                .setOnError { error.invoke(it as String) }
                .getData()
        } else {
            // A missing token is reported as the default error and no request is sent.
            error.invoke(ErrorEnum.DEFAULT.value)
        }
    }

    private fun getQuery(): QueryRootQuery {

        return query { query ->


            query.customer(token) { customer ->
                customer.orders({

                    // Asks for ten orders sorted by processing time in reverse, so the newest come
                    // first, starting after the last cursor of the previous page.
                    it.first(10).after(cursor).reverse(true).sortKey(OrderSortKeys.PROCESSED_AT)

                }) { order ->

                    order.pageInfo { it.hasNextPage() }
                        .edges { edge ->
                            edge.cursor().node { node ->
                                node.orderNumber()
                                    .successfulFulfillments({
                                        // Nested connections are limited as well, to ten
                                        // fulfillments per order and ten tracking entries per
                                        // fulfillment.
                                        it.first(10)
                                    }) { fullfillment ->
                                        fullfillment.trackingInfo({
                                            it.first(10)
                                        }) { tracking ->
                                            tracking.url().number()
                                        }
                                    }
                                    .totalPriceV2 { it.currencyCode().amount() }
                                    .totalShippingPriceV2 { it.amount().currencyCode() }
                                    .processedAt()
                                    .subtotalPriceV2 { it.amount().currencyCode() }
                                    .totalTaxV2 { it.amount().currencyCode() }
                                    .lineItems({ it.first(10) }) { lineItems ->
                                        lineItems.edges { lineItemEnd ->
                                            lineItemEnd.node { lineItem ->
                                                lineItem.title().quantity().variant { variant ->
                                                    variant.priceV2 { it.amount().currencyCode() }
                                                        .quantityAvailable().title().product { p ->
                                                            p.priceRange { pR ->
                                                                pR.minVariantPrice { it.amount().currencyCode() }
                                                                    .maxVariantPrice { it.amount().currencyCode() }
                                                            }.handle().tags().images({
                                                                // One value serves both as the image count and the
                                                                // pixel bound, so each product returns up to 200
                                                                // images scaled to fit within 200x200.
                                                                val size = 200
                                                                it.first(size).maxHeight(size)
                                                                    .maxWidth(size)
                                                            }) {
                                                                it.edges { edge ->
                                                                    edge.node { node ->
                                                                        node.transformedSrc()
                                                                    }
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                        }
                                    }
                            }
                        }
                }
            }

        }

    }

    /**
     * The repository callback supplies Any, so the cast throws ClassCastException if the result is
     * not a QueryRoot.
     */
    private fun validateResponse(result: Any) {

        val response = result as QueryRoot

        // A null customer or a null orders connection is reported as the default error, and the
        // paging state is left unchanged.
        if (response.customer != null && response.customer.orders != null && response.customer.orders.edges != null) {

            // An empty page counts as "no orders" even when it comes after earlier pages.
            if (response.customer.orders.edges.isEmpty()) {
                error.invoke(ErrorEnum.NO_TIENE_ORDENES.value)
            } else {

                val orderData = DataTemp.instance.orderData
                // If a page of ten ends with cursor X, the next params(false) call captures X and
                // the following query asks for orders after X.
                orderData.cursor = response.customer.orders.edges.last().cursor
                // A false value here makes later executeCase calls return early.
                orderData.nextPage = response.customer.orders.pageInfo.hasNextPage

                success.invoke(response)

            }

        } else {
            error.invoke(ErrorEnum.DEFAULT.value)
        }

    }

    private fun validData(): Boolean {

        if (token.isNullOrEmpty()) return false

        return true
    }


}
