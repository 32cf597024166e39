/*
 * Gathers five use cases behind the collection contract: loading a collection, adding, listing and
 * removing favorites, and text search. init() must run first because it fills every lateinit
 * field, and it returns this for chaining. Each getter calls init() and then params() on its one
 * stored case and returns that case typed by its interface. Running the case is left to the
 * caller. Repeated calls hand back the same instance rather than building a new one.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.interactor

import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.domain.category.DeleteFavoritesCaseImpl
import com.jalnoria.estadonatural.storefront.domain.category.GetCollectionCaseImpl
import com.jalnoria.estadonatural.storefront.domain.category.GetFavoritesCaseImpl
import com.jalnoria.estadonatural.storefront.domain.category.IDeleteFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetCollectionCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.ISetFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.SetFavoritesCaseImpl
import com.jalnoria.estadonatural.storefront.domain.home.ISearchHomeCase
import com.jalnoria.estadonatural.storefront.domain.home.SearchHomeCaseImpl
import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.ICollectionContract

class CollectionInteractorImpl : ICollectionContract.ICollectionInteractor {

    /**
     * All five fields are lateinit, so reading any of them before init() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getCollectionCase: IGetCollectionCase
    private lateinit var setFavoriteCase: ISetFavoritesCase
    private lateinit var deleteFavoriteCase: IDeleteFavoritesCase
    private lateinit var getFavoritesCase: IGetFavoritesCase
    private lateinit var getDataSearchCase: ISearchHomeCase

    /**
     * Calling init() again puts a new instance in every field; cases already returned to callers
     * are not affected by the swap.
     */
    override fun init(): ICollectionContract.ICollectionInteractor {
        getCollectionCase = GetCollectionCaseImpl()
        setFavoriteCase = SetFavoritesCaseImpl()
        deleteFavoriteCase = DeleteFavoritesCaseImpl()
        getFavoritesCase = GetFavoritesCaseImpl()
        getDataSearchCase = SearchHomeCaseImpl()
        return this;
    }

    /**
     * first and handle reach params() in that order and unchanged; what they mean is up to the
     * collection case.
     */
    override fun getCollection(first: Boolean, handle: String): IGetCollectionCase {
        return getCollectionCase
                .init()
                .params(first, handle)
    }

    override fun setFavorite(item: FavoriteModel): ISetFavoritesCase {
        return setFavoriteCase
                .init()
                .params(item)
    }

    /**
     * params() takes no arguments here, but it still follows init() as in every other getter.
     */
    override fun getFavorite(): IGetFavoritesCase {
        return getFavoritesCase
                .init()
                .params()
    }

    override fun deleteFavorite(item: FavoriteModel): IDeleteFavoritesCase {
        return deleteFavoriteCase
                .init()
                .params(item)
    }

    override fun getDataSearch(search: String): ISearchHomeCase {
        return getDataSearchCase
                .init()
                .params(search)
    }

}
