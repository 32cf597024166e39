/*
 * Search contract split into interactor, presenter and view. The interactor returns an
 * ISearchHomeCase for a string, and the presenter, whose methods return nothing, answers through
 * the view's QueryRoot or error-message callbacks.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.contract

import com.jalnoria.estadonatural.storefront.domain.home.ISearchHomeCase
import com.shopify.buy3.Storefront

interface ICategoryContract {

    interface ICategoryInteractor {
        fun init(): ICategoryInteractor
        fun getDataSearch(search: String): ISearchHomeCase
    }

    interface ICategoryPresenter {
        fun setView(view: ICategoryView)
        fun init()
        fun getDataSearch(search: String)
    }

    interface ICategoryView {
        fun onSuccessSearch(success: Storefront.QueryRoot)
        fun onError(error: String)
    }
}
