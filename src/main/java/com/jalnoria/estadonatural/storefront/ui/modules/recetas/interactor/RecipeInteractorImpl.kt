/*
 * Gives the single-recipe presenter a use case for one recipe, looked up by handle. init() must
 * run before getRecipe, since the case field is lateinit. The case returned is configured but not
 * yet run.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recetas.interactor

import com.jalnoria.estadonatural.storefront.domain.recipees.GetRecipeCaseImpl
import com.jalnoria.estadonatural.storefront.domain.recipees.IGetRecipeCase
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.contract.IRecipeContract

class RecipeInteractorImpl: IRecipeContract.IRecipeInteractor {
    private lateinit var getRecipeCase: IGetRecipeCase

    override fun init(): IRecipeContract.IRecipeInteractor {
        getRecipeCase = GetRecipeCaseImpl()
        return this
    }

    override fun getRecipe(handle: String): IGetRecipeCase {
        return getRecipeCase.init().params(handle)
    }
}
