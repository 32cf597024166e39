/*
 * Forwards a search request to its interactor and routes the result back to the view. init()
 * creates the interactor and setView() stores the view. Both fields are lateinit, so both must be
 * set before getDataSearch runs, or Kotlin throws UninitializedPropertyAccessException. Each
 * search calls interactor.init() again before chaining the query and its handlers.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.presenter

import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.ICategoryContract
import com.jalnoria.estadonatural.storefront.ui.modules.category.interactor.CategoryInteractorImpl

class CategoryPresenterImpl : ICategoryContract.ICategoryPresenter {
    private lateinit var view: ICategoryContract.ICategoryView
    private lateinit var interactor: ICategoryContract.ICategoryInteractor

    override fun init() {
        interactor = CategoryInteractorImpl()
    }

    override fun setView(view: ICategoryContract.ICategoryView) {
        this.view = view
    }

    override fun getDataSearch(search: String) {
        interactor.init()
            .getDataSearch(search)
            .onSuccess {
                view.onSuccessSearch(it)
            }
            .onError {
                view.onError(it)
            }
            .executeCase()
    }
}
