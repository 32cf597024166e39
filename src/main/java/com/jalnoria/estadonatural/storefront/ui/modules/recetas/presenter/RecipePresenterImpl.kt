/*
 * Drives the single-recipe screen: getRecipe asks the interactor for a case by handle, wires its
 * success and error to the view and executes it. Call init() and then setView() first, as both
 * fields are lateinit.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recetas.presenter

import com.jalnoria.estadonatural.storefront.ui.modules.recetas.contract.IRecipeContract
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.interactor.RecipeInteractorImpl

class RecipePresenterImpl: IRecipeContract.IRecipePresenter {
    private lateinit var interactor: IRecipeContract.IRecipeInteractor
    private lateinit var view: IRecipeContract.IRecipeView

    override fun init() {
        interactor = RecipeInteractorImpl()
    }

    override fun setView(view: IRecipeContract.IRecipeView) {
        this.view = view
    }

    override fun getRecipe(handle: String) {
        // Calling interactor.init() on every request rebuilds the use case each time.
        interactor.init().getRecipe(handle)
            .onSuccess {
                view.onSuccess(it)
            }
            .onError {
                view.onError(it)
            }
            .executeCase()
    }
}
