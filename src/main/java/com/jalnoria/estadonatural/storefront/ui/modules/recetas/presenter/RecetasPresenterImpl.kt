/*
 * Connects the recipes screen to its interactor: each request builds a use case, routes its
 * success or error to the view and runs it. init() and setView() must both be called before a
 * request, because interactor and view are lateinit and the callbacks read view.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recetas.presenter

import com.jalnoria.estadonatural.storefront.ui.modules.recetas.contract.IRecetasContract
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.interactor.RecetasInteractorImpl

class RecetasPresenterImpl: IRecetasContract.IRecetasPresenter {
    private lateinit var interactor: IRecetasContract.IRecetasInteractor
    private lateinit var view: IRecetasContract.IRecetasView
    override fun init() {
        interactor = RecetasInteractorImpl()
    }

    override fun setView(view: IRecetasContract.IRecetasView) {
        this.view = view
    }

    override fun getRecipe(first: Boolean, handle: String) {
        interactor.init().getRecipe(first,handle)
            .onSuccess {
                view.onSuccess(it)
            }
            .onError {
                view.onError(it)
            }
            .executeCase()
    }

    override fun getRecipes(search: String) {
        interactor.init().getRecipes(search)
            .onSuccess {
                // Search results go to their own view callback, while errors share onError with
                // getRecipe.
                view.onSuccessSearch(it)
            }
            .onError {
                view.onError(it)
            }
            .executeCase()
    }

}
