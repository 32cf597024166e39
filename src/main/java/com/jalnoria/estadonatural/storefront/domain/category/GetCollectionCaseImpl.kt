/*
 * Loads one page of products from a store collection, looked up by handle, through the GraphQL
 * repository. The paging position is kept in DataTemp.instance.collectionData, so later calls
 * continue where the last one stopped. Callers chain init, params, onSuccess and onError, then
 * executeCase; init must come first because it creates the repository. params copies the stored
 * cursor, getQuery builds the request from it, and validateResponse writes the next cursor and the
 * has-next-page flag back before calling success.
 */
package com.jalnoria.estadonatural.storefront.domain.category

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.shopify.buy3.Storefront

class GetCollectionCaseImpl : IGetCollectionCase {

    private lateinit var graphqlRepository: IGraphqlRepository
    /**
     * Copied from the shared collection state in params, so a cursor that validateResponse writes
     * later is only used after params is called again; null asks for the first page.
     */
    private var cursor: String? = null
    private var handle: String? = null
    private lateinit var success: ((data: Storefront.Collection) -> Unit)
    private lateinit var error: ((msg: String) -> Unit)
    
    override fun init(): IGetCollectionCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }
    
    override fun params(first: Boolean, handle: String): IGetCollectionCase {
        // A first request clears the stored cursor and turns paging back on, so the query starts
        // at the top of the collection even after an earlier run reached its last page.
        if (first) {
            DataTemp.instance.collectionData.cursor = null
            DataTemp.instance.collectionData.nextPage = true
        }
        this.cursor = DataTemp.instance.collectionData.cursor
        this.handle = handle
        return this
    }
    
    override fun onSuccess(success: (data: Storefront.Collection) -> Unit): IGetCollectionCase {
        this.success = success
        return this
    }
    
    override fun onError(error: (msg: String) -> Unit): IGetCollectionCase {
        this.error = error
        return this
    }
    
    override fun executeCase() {
        // When no further page is known, this returns without calling success or error, so the
        // caller gets no callback at all.
        if (!DataTemp.instance.collectionData.nextPage)
            return
        // A null or empty handle fails at once with the default error instead of sending a
        // request.
        if (validData())
            graphqlRepository.init()
                .setQueryRoot(getQuery())
                .setOnSuccess { validateResponse(it) }
                .setOnError { error(it as String) }
                .getData()
        else error(ErrorEnum.DEFAULT.value)
    }
    
    private fun getQuery(): Storefront.QueryRootQuery {
        return Storefront.query { rootQuery ->
            rootQuery.collectionByHandle(handle) { collection ->
                collection.title()
                    .products({
                        // Pages are 50 products long, start after the stored cursor and come in
                        // reversed relevance order.
                        it.first(50)
                            .after(cursor)
                            .reverse(true)
                            .sortKey(Storefront.ProductCollectionSortKeys.RELEVANCE)

                    }, { productQuery ->
                        productQuery.pageInfo { it.hasNextPage() }
                            .edges { edge ->
                                edge.cursor()
                                    .node { node ->
                                        node.handle()
                                            .title()
                                            .description()
                                            .descriptionHtml()
                                            .availableForSale()
                                            .tags()
                                            .compareAtPriceRange { price ->
                                                price.maxVariantPrice { it.amount().currencyCode()}
                                                .minVariantPrice { it.amount().currencyCode()}
                                            }
                                            .priceRange { price ->
                                                price.minVariantPrice {
                                                    it.amount()
                                                        .currencyCode()
                                                }
                                                    .maxVariantPrice {
                                                        it.amount()
                                                            .currencyCode()
                                                    }
                                            }
                                            .images({
                                                // The same 200 serves as the image count limit and
                                                // as the maximum height and width of each
                                                // transformed image.
                                                val imageSize = 200
                                                it.first(imageSize)
                                                    .maxHeight(imageSize)
                                                    .maxWidth(imageSize)
                                            }, { imgQuery ->
                                                imgQuery.edges { edge ->
                                                    edge.node { it.transformedSrc() }
                                                }
                                            })
                                            .variants({
                                                // Only the first 10 variants of each product are
                                                // requested.
                                                it.first(10)
                                            }, { variantQuery ->
                                                variantQuery.edges { edge ->
                                                    edge.node {
                                                        it.title()
                                                            .availableForSale()
                                                            .requiresShipping()
                                                            .quantityAvailable()
                                                    }
                                                }
                                            })
                                            .onlineStoreUrl()
                                    }
                            }
                    })
            }
        }
    }
    
    // Stores the paging cursor of the last product for the next request
    private fun validateResponse(response: Any?) {
        // A null response or one that is not a QueryRoot makes this cast throw, and the error
        // callback is not reached.
        val res = response as Storefront.QueryRoot
        val data = res.getCollectionByHandle()
        if (data == null || res.collectionByHandle.products == null)
            error(ErrorEnum.DEFAULT.value)
        else {
            val list = res.collectionByHandle.products.edges
            // An empty page reports LIST_PRODUCTS_EMPTY and leaves the stored cursor and next-page
            // flag as they were.
            if (list.isNullOrEmpty())
                error(ErrorEnum.LIST_PRODUCTS_EMPTY.value)
            else {
                // For example, if the last edge of the first page has cursor c50 and hasNextPage
                // is true, the next params(false, handle) call reads c50, and the query asks for
                // the 50 products after it.
                DataTemp.instance.collectionData.cursor = list.last().cursor
                DataTemp.instance.collectionData.nextPage = res.collectionByHandle.products.pageInfo.hasNextPage
                // The callback gets the whole collection, including its title and this page of
                // product edges.
                success(data)
            }
        }
    }
    
    private fun validData(): Boolean = !handle.isNullOrEmpty()
}
