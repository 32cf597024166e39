/*
 * Hands the home presenter ready use-case objects for home data, directions, profile and search.
 * init() builds a fresh instance of each case and returns the interactor itself, so callers can
 * chain init() straight into a getter; each getter calls its case's own init() and returns it for
 * the caller to wire up and run.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.home.interactor

import com.jalnoria.estadonatural.storefront.domain.home.GetDataHomeImpl
import com.jalnoria.estadonatural.storefront.domain.home.IGetDataHome
import com.jalnoria.estadonatural.storefront.domain.home.ISearchHomeCase
import com.jalnoria.estadonatural.storefront.domain.home.SearchHomeCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.GetDirectionsCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.GetProfileCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.IGetDirectionsCase
import com.jalnoria.estadonatural.storefront.domain.profile.IGetProfileCase
import com.jalnoria.estadonatural.storefront.ui.modules.home.contract.IHomeContract

class HomeInteractorImpl : IHomeContract.IHomeInteractor {


    /**
     * All four cases are lateinit, so calling any getter before init() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getDataHomeCase : IGetDataHome
    private lateinit var getProfileCase: IGetProfileCase
    private lateinit var getDirectionCase: IGetDirectionsCase
    private lateinit var getDataSearchCase : ISearchHomeCase

    override fun init(): IHomeContract.IHomeInteractor {
        getDataHomeCase = GetDataHomeImpl()
        getDirectionCase = GetDirectionsCaseImpl()
        getProfileCase = GetProfileCaseImpl()
        getDataSearchCase = SearchHomeCaseImpl()
        return this
    }

    override fun getDataHome(): IGetDataHome {
        return getDataHomeCase.init()
    }

    override fun onGetDirection(): IGetDirectionsCase {
        return getDirectionCase.init()
    }

    override fun getDataProfile(): IGetProfileCase {
        return getProfileCase.init();
    }

    override fun getDataSearch(search: String): ISearchHomeCase {
        // The search text goes through params on the just-initialised case, so the returned case
        // already carries the query.
        return getDataSearchCase.init().params(search)
    }
}
