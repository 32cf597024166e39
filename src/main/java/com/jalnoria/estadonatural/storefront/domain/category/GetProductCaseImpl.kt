/*
 * Fetches one storefront product by handle through a chained builder: callers call init, params,
 * onSuccess and onError, then executeCase. executeCase checks the handle and builds a GraphQL
 * query with getQuery. It passes that query to a new graphql repository, and validateResponse
 * turns the reply into either the product or the default error text. All state lives in fields set
 * by the builder calls, so those calls must come first.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.shopify.buy3.Storefront

class GetProductCaseImpl : IGetProductCase {
    /**
     * Null until params is called; a null or empty value makes executeCase report the default
     * error without sending any request.
     */
    private var handle: String? = null

    /**
     * Assigned only in init; since it is lateinit, calling executeCase with a valid handle before
     * init throws UninitializedPropertyAccessException.
     */
    private lateinit var graphqlRepository: IGraphqlRepository

    /**
     * Both callbacks are lateinit and must be set before executeCase, because error fires even on
     * the invalid-handle path.
     */
    private lateinit var success: (product: Storefront.Product) -> Unit
    private lateinit var error: (error: String) -> Unit

    override fun init(): IGetProductCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(handle: String): IGetProductCase {
        this.handle = handle
        return this
    }

    override fun onSuccess(success: (product: Storefront.Product) -> Unit): IGetProductCase {
        this.success = success
        return this
    }

    override fun onError(error: (error: String) -> Unit): IGetProductCase {
        this.error = error
        return this
    }

    /**
     * Either one request is sent or error fires at once. For example, params("") makes validData
     * false, so error receives ErrorEnum.DEFAULT.value and the repository is never used.
     * Repository errors are cast to String before they reach the caller.
     */
    override fun executeCase() {
        if (validData()) {
            graphqlRepository
                .init()
                .setQueryRoot(getQuery())
                .setOnSuccess { response: Any? -> validateResponse(response) }
                .setOnError { error -> this.error(error as String) }
                .getData()
        } else error.invoke(ErrorEnum.DEFAULT.value)
    }

    /**
     * Selects text fields, tags, both price ranges, and one nutritional metafield. It also asks
     * for the first 10 metafields, up to 200 image URLs transformed to at most 200 by 200, and the
     * first 10 variants with price, stock and availability. Fields not listed here are not
     * requested.
     */
    private fun getQuery(): Storefront.QueryRootQuery {
        return Storefront.query { rootQuery: Storefront.QueryRootQuery ->
            rootQuery.productByHandle(handle) { queryProject: Storefront.ProductQuery ->
                queryProject.handle()
                    .title()
                    .description()
                    .descriptionHtml()
                    .availableForSale()
                    .tags()
                    .compareAtPriceRange {
                        it.maxVariantPrice {
                            it.amount()
                                .currencyCode()
                        }
                            .minVariantPrice {
                                it.amount()
                                    .currencyCode()
                            }
                    }
                    .metafield("Nutricional", "nutritional_info") {
                        // The metafield with namespace "Nutricional" and key "nutritional_info" is
                        // requested under the alias "nutricional".
                        it.withAlias("nutricional")
                            .value()
                    }
                    .metafields({ first: Storefront.ProductQuery.MetafieldsArguments -> first.first(10) }
                    ) { metafieldConnectionQuery: Storefront.MetafieldConnectionQuery ->
                        metafieldConnectionQuery.edges { metafieldEdgeQuery: Storefront.MetafieldEdgeQuery ->
                            metafieldEdgeQuery.node { metafieldQuery: Storefront.MetafieldQuery ->
                                metafieldQuery.namespace()
                                metafieldQuery.value()
                                metafieldQuery.description()
                                metafieldQuery.key()
                            }
                        }
                    }
                    .priceRange { queryMoney: Storefront.ProductPriceRangeQuery ->
                        queryMoney.minVariantPrice { amount: Storefront.MoneyV2Query ->
                            amount.amount()
                                .currencyCode()
                        }
                            .maxVariantPrice { amount: Storefront.MoneyV2Query ->
                                amount.amount()
                                    .currencyCode()
                            }
                    }
                    .images({ args: Storefront.ProductQuery.ImagesArguments -> args.first(200).maxHeight(200).maxWidth(200) }) { queryConnection: Storefront.ImageConnectionQuery ->
                        queryConnection.edges { queryEdge: Storefront.ImageEdgeQuery ->
                            queryEdge.node { queryNode: Storefront.ImageQuery ->
                                queryNode.transformedSrc()
                            }
                        }
                    }
                    .variants({ args: Storefront.ProductQuery.VariantsArguments -> args.first(10) }) { queryConnection: Storefront.ProductVariantConnectionQuery ->
                        queryConnection.edges { queryEdge: Storefront.ProductVariantEdgeQuery ->
                            queryEdge.node { queryNode: Storefront.ProductVariantQuery ->
                                queryNode.title()
                                    .priceV2 { queryV2: Storefront.MoneyV2Query ->
                                        queryV2.currencyCode()
                                            .amount()
                                    }
                                    .availableForSale()
                                    .quantityAvailable()
                            }
                        }
                    }
                    .onlineStoreUrl()
            }
        }
    }

    /**
     * Casts the reply to QueryRoot; a null productByHandle is reported through error with the
     * default text instead of reaching success.
     */
    private fun validateResponse(response: Any?) {
        val data = response as Storefront.QueryRoot
        if (data.productByHandle != null) success.invoke(data.productByHandle) else error.invoke(
                ErrorEnum.DEFAULT.value
        )
    }

    private fun validData() =
        !handle.isNullOrEmpty()
}
