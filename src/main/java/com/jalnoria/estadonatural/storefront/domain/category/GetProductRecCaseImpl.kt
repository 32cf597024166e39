/*
 * Fetches product recommendations for one product ID through the same chained builder: init,
 * params, onSuccess, onError, then executeCase. executeCase checks the ID, builds a
 * productRecommendations query and sends it through a new graphql repository. validateResponse
 * then delivers either the product list or the default error text.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

class GetProductRecCaseImpl : IGetProductRecCase {
    /**
     * Null until params; any non-null ID passes validData, so only a skipped params call
     * short-circuits to the default error.
     */
    private var id: ID? = null

    /**
     * Assigned only in init; using executeCase before init with an ID set throws
     * UninitializedPropertyAccessException because the field is lateinit.
     */
    private lateinit var graphqlRepository: IGraphqlRepository

    /**
     * Both callbacks must be set before executeCase, since error is also invoked when no ID was
     * given.
     */
    private lateinit var success: (product: List<Storefront.Product>) -> Unit
    private lateinit var error: (error: String) -> Unit

    override fun init(): IGetProductRecCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(id: ID): IGetProductRecCase {
        this.id = id
        return this
    }

    override fun onSuccess(success: (product: List<Storefront.Product>) -> Unit): IGetProductRecCase {
        this.success = success
        return this
    }

    override fun onError(error: (error: String) -> Unit): IGetProductRecCase {
        this.error = error
        return this
    }

    /**
     * Sends exactly one request when an ID is present; otherwise it calls error with
     * ErrorEnum.DEFAULT.value and touches no repository. Repository errors are cast to String
     * before reaching the caller.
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
     * Requests the same fields as the single-product query except compare-at prices and
     * metafields, for every recommended product. Each product gets up to 200 images capped at 200
     * by 200 and its first 10 variants.
     */
    private fun getQuery(): Storefront.QueryRootQuery {
        return Storefront.query { rootQuery: Storefront.QueryRootQuery ->
            rootQuery.productRecommendations(id) { queryProject: Storefront.ProductQuery ->
                queryProject.handle()
                    .title()
                    .description()
                    .descriptionHtml()
                    .availableForSale()
                    .tags()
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
                    .images({ args: Storefront.ProductQuery.ImagesArguments -> args.first(200).maxWidth(200).maxHeight(200) }) { queryConnection: Storefront.ImageConnectionQuery ->
                        queryConnection.edges { queryEdge: Storefront.ImageEdgeQuery ->
                            queryEdge.node { queryNode: Storefront.ImageQuery ->
                                queryNode.transformedSrc()
                            }
                        }
                    }
                    .variants({ args: Storefront.ProductQuery.VariantsArguments -> args.first(10) }) { queryConnection: Storefront.ProductVariantConnectionQuery ->
                        queryConnection.edges { queryEdge: Storefront.ProductVariantEdgeQuery ->
                            queryEdge.node { queryNode: Storefront.ProductVariantQuery ->
                                queryNode.priceV2 { queryV2: Storefront.MoneyV2Query ->
                                    queryV2.amount()
                                        .currencyCode()
                                }
                                    .title()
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
     * A null recommendations list goes to error with the default text; an empty but non-null list
     * still goes to success.
     */
    private fun validateResponse(response: Any?) {
        val data = response as Storefront.QueryRoot
        if (data.productRecommendations != null) success.invoke(data.productRecommendations) else error.invoke(
                ErrorEnum.DEFAULT.value
        )
    }

    private fun validData() =
        id != null
}
