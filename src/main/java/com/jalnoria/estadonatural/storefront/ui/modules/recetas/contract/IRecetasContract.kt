/*
 * Defines the recipes screen roles: the presenter receives the view through setView, gets search
 * or get case objects from the interactor, and results return through the view's callbacks.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recetas.contract

import com.jalnoria.estadonatural.storefront.domain.recipees.IGetRecipesCase
import com.jalnoria.estadonatural.storefront.domain.recipees.ISearchRecipeCase
import com.shopify.buy3.Storefront

interface IRecetasContract {
    interface IRecetasView {
        fun onSuccess(success: Storefront.ArticleConnection)
        fun onError(error: String)
        /**
         * Search results arrive as a plain list of edges, whereas onSuccess receives the whole
         * connection.
         */
        fun onSuccessSearch(success: List<Storefront.ArticleEdge>)
    }

    interface IRecetasInteractor {
        fun init(): IRecetasInteractor
        fun getRecipes(search: String): ISearchRecipeCase
        fun getRecipe(first: Boolean, handle: String): IGetRecipesCase
    }

    interface IRecetasPresenter {
        fun init()
        fun setView(view: IRecetasView)
        fun getRecipes(search: String)
        fun getRecipe(first: Boolean, handle: String)
    }
}
