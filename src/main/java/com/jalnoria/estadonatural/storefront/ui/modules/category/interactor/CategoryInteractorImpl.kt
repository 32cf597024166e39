/*
 * Gives the category screen a search use case: init() builds one SearchHomeCaseImpl and returns
 * this for chaining, and getDataSearch then runs init() and params(search) on that same instance
 * and returns it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.interactor

import com.jalnoria.estadonatural.storefront.domain.home.ISearchHomeCase
import com.jalnoria.estadonatural.storefront.domain.home.SearchHomeCaseImpl
import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.ICategoryContract

class CategoryInteractorImpl : ICategoryContract.ICategoryInteractor {

    private lateinit var getDataSearchCase: ISearchHomeCase

    override fun init(): ICategoryContract.ICategoryInteractor {
        getDataSearchCase = SearchHomeCaseImpl()
        return this;
    }

    override fun getDataSearch(search: String): ISearchHomeCase {
        return getDataSearchCase
                .init()
                .params(search)
    }

}
