/*
 * Runs a Storefront GraphQL search for products and articles matching a term, logs the search to
 * Firebase Analytics, and passes the resulting query root to the success callback. Set-up runs in
 * order: init creates the GraphQL repository, params stores the term, and onSuccess and onError
 * store the callbacks. executeCase then builds the query from the stored term and hands it to the
 * repository. Repository errors reach the error callback cast to a string.
 */
package com.jalnoria.estadonatural.storefront.domain.home

import android.os.Bundle
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.base.BaseController
import com.google.firebase.analytics.FirebaseAnalytics
import com.shopify.buy3.Storefront

class SearchHomeCaseImpl : ISearchHomeCase {

    private lateinit var success            : (Storefront.QueryRoot) -> Unit
    private lateinit var error              : (String) -> Unit
    private lateinit var graphqlRepository  : IGraphqlRepository
    /**
     * The search term is read twice: as the filter for products and articles, and as the analytics
     * search term.
     */
    private lateinit var search             : String

    override fun init(): ISearchHomeCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(search: String): ISearchHomeCase {
        this.search = search
        return this
    }

    override fun onSuccess(success: (Storefront.QueryRoot) -> Unit): ISearchHomeCase {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): ISearchHomeCase {
        this.error = error
        return this
    }

    /**
     * getQuery is called here, so params must run first or reading the lateinit search throws.
     * init must also run first, since graphqlRepository is lateinit too.
     */
    override fun executeCase() {
        graphqlRepository
            .init()
            .setQueryRoot(getQuery())
            .setOnSuccess{validateResponse(it)}
            .setOnError{ error(it as String) }
            .getData()
    }

    // Products and articles matching the search term
    private fun getQuery(): Storefront.QueryRootQuery {
        val query = Storefront
            .query {
                // Products are capped at the first 50 matches. Each product node below asks for
                // its text fields, tags, price range, images, variants and store URL.
                it
                    .products ( {args -> args.first(50).query(search)},
                        { productConnectionQuery: Storefront.ProductConnectionQuery ->
                        productConnectionQuery
                            .edges {
                                connectionQuery ->
                                    connectionQuery.node {productQuery: Storefront.ProductQuery ->
                                        productQuery
                                            .handle()
                                            .title()
                                            .description()
                                            .descriptionHtml()
                                            .availableForSale()
                                            .tags()
                                            .priceRange ({ priceRangeQuery ->
                                                priceRangeQuery
                                                    .minVariantPrice ({
                                                        // The minimum and maximum variant prices each come
                                                        // back as an amount with its currency code, which
                                                        // gives the product's price span.
                                                        moneyQuery -> moneyQuery.amount().currencyCode()
                                                    })
                                                    .maxVariantPrice ({
                                                        moneyQuery -> moneyQuery.amount().currencyCode()
                                                    })
                                            })
                                            .images ({ args ->
                                                args
                                                    .first(200)
                                                    .maxWidth(200)
                                                    .maxHeight(200)
                                            }, { imageConnectionQuery ->
                                                imageConnectionQuery
                                                    .edges {
                                                        // The args above request up to 200 images per
                                                        // product, each transformed to fit within 200 by 200
                                                        // pixels, and only the transformed URL is read.
                                                        edgeQuery -> edgeQuery
                                                            .node {
                                                                imageQuery -> imageQuery
                                                                    .transformedSrc()
                                                            }
                                                    }
                                            })
                                            .variants ({ args ->
                                                args.first(10)
                                            }, { productVariantConnectionQuery ->
                                                productVariantConnectionQuery
                                                    .edges {
                                                        // Up to 10 variants per product are requested, each
                                                        // with its price amount, currency code and title.
                                                        edge -> edge.node {
                                                            node -> node.priceV2 ({
                                                                    priceV2 -> priceV2.amount().currencyCode()
                                                                }).title()
                                                        }
                                                    }
                                            })
                                            .onlineStoreUrl()
                                    }
                            }
                    })
                    .articles ( { args -> args.first(25).query(search)}, {
                        // Articles are capped at the first 25 matches. Each node asks for handle,
                        // text and HTML content, title, publish date, URL, tags and an image
                        // scaled to fit 200 by 200.
                        it.edges {
                            articleEdgeQuery -> articleEdgeQuery
                                .node {
                                    articleQuery -> articleQuery
                                        .handle().content().contentHtml().
                                        title().publishedAt().url().tags()
                                        .image({ args -> args.maxWidth(200).maxHeight(200)},{imageQuery ->
                                            imageQuery.transformedSrc()
                                        }
                                    )
                                }
                        }
                    })
            }
        return query
    }

    private fun validateResponse(response: Any) {
        // The repository passes an untyped result, so a value that is not a QueryRoot throws here
        // before the event is logged.
        val root = response as Storefront.QueryRoot
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, search)
        // firebaseAnalytics is nullable, so when it is null the event is skipped but success still
        // runs.
        BaseController.firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
        success.invoke(root)
    }

}
