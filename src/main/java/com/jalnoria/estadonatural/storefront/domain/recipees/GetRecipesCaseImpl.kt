/*
 * Loads one page of up to 20 articles from the blog picked by handle, sorted by update time in
 * reverse order, and moves a shared paging cursor forward. Callers chain init, params, onSuccess
 * and onError, then call executeCase. Each lateinit field must be set before it is read, or it
 * throws. The paging state lives in DataTemp's recipesData, not in this instance: params reads the
 * cursor from there, and validateResponse writes the new cursor and the nextPage flag back. Once
 * nextPage is false, executeCase does nothing until params is called with first set to true.
 */
package com.jalnoria.estadonatural.storefront.domain.recipees

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.repository.graphql.GraphqlRepositoryImpl
import com.jalnoria.estadonatural.storefront.data.repository.graphql.IGraphqlRepository
import com.shopify.buy3.Storefront

class GetRecipesCaseImpl:IGetRecipesCase{

    private lateinit var graphqlRepository: IGraphqlRepository
    private lateinit var success:(Storefront.ArticleConnection)->Unit
    private lateinit var error:(String)->Unit

    /**
     * Copy of the shared cursor, taken in params. When it is null, the request starts from the
     * first page.
     */
    private var cursor:String? = null
    private var handle:String? = null

    override fun init(): IGetRecipesCase {
        graphqlRepository = GraphqlRepositoryImpl()
        return this
    }

    /**
     * If first is true, the shared cursor is cleared and nextPage is reset, so paging starts over.
     * If first is false, paging goes on after the cursor saved by the last good response. For
     * example, if the last edge of that page had cursor c, the query asks for articles after c.
     */
    override fun params(first:Boolean, handle:String): IGetRecipesCase {
        if(first){
            DataTemp.getInstance().recipesData.cursor = null
            DataTemp.getInstance().recipesData.nextPage = true
        }
        this.cursor = DataTemp.getInstance().recipesData.cursor
        this.handle = handle
        return this
    }

    override fun onSuccess(success: (Storefront.ArticleConnection) -> Unit): IGetRecipesCase {
        this.success = success
        return this
    }

    override fun onError(error: (String) -> Unit): IGetRecipesCase {
        this.error = error
        return this
    }

    override fun executeCase() {
        // When no next page exists, neither callback is invoked, so the caller gets no reply at
        // all.
        if(!DataTemp.getInstance().recipesData.nextPage){
            return
        }
        // A null or empty handle reports ErrorEnum.DEFAULT without sending any request.
        val data = validData()
        if (data){
            graphqlRepository
                .init()
                .setQueryRoot(getQuery())
                .setOnSuccess { this.validateResponse(it) }
                .setOnError { error.invoke(it as String) }
                .getData()
        }else{
            error.invoke(ErrorEnum.DEFAULT.value)
        }
    }

    private fun getQuery(): Storefront.QueryRootQuery {
        return Storefront.query { root ->
            root.blogByHandle(handle) { blog ->
               blog.articles({ args ->
                   args.first(20).after(cursor).reverse(true).sortKey(Storefront.ArticleSortKeys.UPDATED_AT)
               }) { articleConnection ->
                   articleConnection.pageInfo({pageInfo ->
                       pageInfo.hasNextPage()
                   }).edges { edge ->
                       edge.cursor().node { article ->
                           article.handle().contentHtml().content().title().publishedAt().url().tags().image({ image ->
                               image.maxHeight(200).maxWidth(200)
                           }) {
                                   image ->image.transformedSrc()
                           }
                       }
                   }
               }
            }
        }
    }

    private fun validateResponse(response:Any){
        response as Storefront.QueryRoot
        // If the blog or its articles are missing, the default error is reported and the paging
        // state is left alone. If edges is empty, lastOrNull stores a null cursor.
        if(response.blogByHandle != null && response.blogByHandle!!.articles != null){
            // Remember where the next page starts and whether there is one
            DataTemp.getInstance().recipesData.cursor = response.blogByHandle!!.articles.edges.lastOrNull()?.cursor
            DataTemp.getInstance().recipesData.nextPage = response.blogByHandle!!.articles.pageInfo.hasNextPage
            success.invoke(response.blogByHandle!!.articles)
            return
        }
        error.invoke(ErrorEnum.DEFAULT.value)
    }

    private fun validData():Boolean{
        return !(handle.isNullOrEmpty())
    }
}
