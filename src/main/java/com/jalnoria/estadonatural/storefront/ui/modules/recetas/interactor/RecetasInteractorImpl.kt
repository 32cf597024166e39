/*
 * Wraps the two recipe use cases behind the recipes interactor, so the presenter gets a configured
 * case it can attach callbacks to and run. init() must be called first, since both fields are
 * lateinit. Each getter re-initializes its case and returns it with params set, without executing
 * it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recetas.interactor

import com.jalnoria.estadonatural.storefront.domain.recipees.GetRecipesCaseImpl
import com.jalnoria.estadonatural.storefront.domain.recipees.IGetRecipesCase
import com.jalnoria.estadonatural.storefront.domain.recipees.ISearchRecipeCase
import com.jalnoria.estadonatural.storefront.domain.recipees.SearchRecipeCaseImpl
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.contract.IRecetasContract

class RecetasInteractorImpl : IRecetasContract.IRecetasInteractor {
    private lateinit var getRecipesCase: IGetRecipesCase
    private lateinit var getRecipesSearchCase: ISearchRecipeCase

    /**
     * Returns this so callers can chain init() straight into a getter.
     */
    override fun init(): IRecetasContract.IRecetasInteractor {
        getRecipesCase = GetRecipesCaseImpl()
        getRecipesSearchCase = SearchRecipeCaseImpl()
        return this
    }

    override fun getRecipe(first: Boolean, handle: String): IGetRecipesCase {
        return getRecipesCase.init().params(first = first, handle = handle)
    }

    override fun getRecipes(search: String): ISearchRecipeCase {
        // The search text goes into the use case as its search parameter.
        return getRecipesSearchCase.init().params(search = search)
    }
}
