/*
 * Contract for a builder-style use case that searches articles by text and returns the matching
 * edges.
 */
package com.jalnoria.estadonatural.storefront.domain.recipees

import com.shopify.buy3.Storefront

interface ISearchRecipeCase{
    fun init():ISearchRecipeCase
    fun params(search:String): ISearchRecipeCase
    fun onSuccess(success: (List<Storefront.ArticleEdge>) -> Unit):ISearchRecipeCase
    fun onError(error: (String) -> Unit):ISearchRecipeCase
    fun executeCase()
}
