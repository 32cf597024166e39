/*
 * Defines the roles for one recipe fetched by handle: the interactor returns an IGetRecipeCase,
 * the presenter returns nothing, and the view gets the Article or an error string.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recetas.contract

import com.jalnoria.estadonatural.storefront.domain.recipees.IGetRecipeCase
import com.shopify.buy3.Storefront

interface IRecipeContract {
    interface IRecipeInteractor {
        fun init(): IRecipeInteractor
        fun getRecipe(handle: String): IGetRecipeCase
    }
    interface IRecipePresenter {
        fun init()
        fun setView(view: IRecipeView)
        fun getRecipe(handle: String)
    }
    interface IRecipeView {
        fun onSuccess(success: Storefront.Article)
        fun onError(error: String)
    }
}
