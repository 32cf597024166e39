/*
 * Runs a free-text article search that returns up to 25 matching edges, and logs each good search
 * to Firebase Analytics. It uses the same chain as the other use cases: init, params, onSuccess,
 * onError, then executeCase. The lateinit callbacks must be set before the response comes back.
 * Unlike the paged recipe list, it keeps no cursor or shared state, and it does not check the
 * search term before sending the request.
 */
package com.jalnoria.estadonatural.storefront.domain.recipees

import android.os.Bundle
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.jalnoria.estadonatural.storefront.ui.base.BaseController
import com.shopify.buy3.Storefront

class SearchRecipeCaseImpl:ISearchRecipeCase{

    private lateinit var graphqlRepository: IGraphqlRepository
    private lateinit var success:(List<Storefront.ArticleEdge>)->Unit
    private lateinit var error:(String)->Unit
    /**
     * Stays null until params is called. It is passed as the query argument of articles.
     */
    private var search:String? = null

    override fun init(): ISearchRecipeCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(search:String): ISearchRecipeCase {
        this.search = search
        return this
    }

    override fun onSuccess(success: (List<Storefront.ArticleEdge>) -> Unit): ISearchRecipeCase {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): ISearchRecipeCase {
        this.error = error
        return this
    }

    /**
     * Each call sends a new request with no cursor, so it always returns the same first page of
     * results.
     */
    override fun executeCase() {
        graphqlRepository
            .init()
            .setQueryRoot(getQuery())
            .setOnSuccess { this.validateResponse(it) }
            .setOnError { error.invoke(it as String) }
            .getData()
    }

    private fun getQuery(): Storefront.QueryRootQuery {
        return Storefront.query { root ->
            root.articles({ args ->
                args
                    .first(25)
                    .query(search)
            }) { articleConnection ->
                articleConnection.edges() { edge ->
                   edge.node() { article ->
                       article.handle().content().contentHtml().title().publishedAt().url().tags().image( { image ->
                           image.maxWidth(200).maxHeight(200)
                       }) {
                           image -> image.transformedSrc()
                       }
                   }
                }
            }
        }
    }

    private fun validateResponse(response:Any){
        response as Storefront.QueryRoot
        // On a good response, a search event carrying search_term is logged before success is
        // called. The ?. call skips the logging when firebaseAnalytics is null.
        if(response.articles != null && response.articles.edges != null){
            val bundle = Bundle()
            bundle.putString("search_term", search)
            BaseController.firebaseAnalytics?.logEvent("search", bundle)
            success.invoke(response.articles.edges)
            return
        }
        // If articles or edges are missing, the default error is reported and no analytics event
        // is logged.
        error.invoke(ErrorEnum.DEFAULT.value)
    }
}
