/*
 * Looks up one recipe article by handle in a fixed blog through a Storefront GraphQL query and
 * hands the raw Storefront.Article to a success callback. Callers chain init, params, onSuccess
 * and onError, then call executeCase. The handle stored by params is read both by validData and by
 * getQuery. A null or empty handle, a missing blog or article, and a repository error each end in
 * the error callback.
 */
package com.jalnoria.estadonatural.storefront.domain.recipees

import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.shopify.buy3.Storefront

class GetRecipeCaseImpl : IGetRecipeCase {
    private var handle: String? = null

    /**
     * Both callbacks are lateinit and must be set before executeCase, or reading them throws.
     */
    private lateinit var success: (articleModel: Storefront.Article) -> Unit
    private lateinit var error: (errorMessage: String) -> Unit

    private lateinit var graphqlRepository: IGraphqlRepository

    override fun init(): IGetRecipeCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    override fun params(handle: String): IGetRecipeCase {
        this.handle = handle
        return this
    }

    override fun onSuccess(success: (blogModel: Storefront.Article) -> Unit): IGetRecipeCase {
        this.success = success
        return this
    }

    override fun onError(error: (error: String) -> Unit): IGetRecipeCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        if (validData()) {
            graphqlRepository
                .init()
                .setQueryRoot(
                    getQuery()
                )
                .setOnSuccess {
                    validateResponse(it)
                }
                .setOnError {
                    error.invoke(it as String)
                }
                .getData()
        } else {
            // The only local validation is on the handle, so its failure maps to the default
            // message.
            error.invoke(ErrorEnum.DEFAULT.value)
        }
    }

    private fun getQuery(): Storefront.QueryRootQuery {
        // The blog handle is fixed, and only the article handle varies. The selection covers the
        // text, HTML, URL, tags, publish date and a transformed image source.
        return Storefront.query { queryRoot ->
            queryRoot.blogByHandle("recetas-de-comidas-saludables") { blogQuery ->
                blogQuery.articleByHandle(handle) { articleQuery ->
                    articleQuery.handle().title().content().contentHtml().url().tags().publishedAt()
                        .image({
                            // The image is requested with both bounds at 200, so the returned
                            // source is sized within 200 by 200.
                            it.maxWidth(200).maxHeight(200)
                        }) { imageQuery ->
                            imageQuery.transformedSrc()
                        }
                }
            }
        }
    }

    private fun validateResponse(response: Any?) {
        response as Storefront.QueryRoot
        // An unknown blog or article handle gives null here, and either case becomes the default
        // error.
        if (response.blogByHandle != null && response.blogByHandle.articleByHandle != null) {
            success.invoke(response.blogByHandle.articleByHandle)
        } else {
            error.invoke(ErrorEnum.DEFAULT.value)
        }
    }

    private fun validData(): Boolean {
        // Only null or empty is rejected; a blank handle such as " " passes and is sent to the
        // server.
        return !handle.isNullOrEmpty()
    }
}
