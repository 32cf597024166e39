/*
 * Contract for a product detail screen covering the product, recommendations, favorites and adding
 * to checkout. The interactor returns one use-case object per operation, while the presenter's
 * methods return nothing. Results come back through IProductView, and onError is its only failure
 * callback.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.contract

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.domain.category.IDeleteFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetProductCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetProductRecCase
import com.jalnoria.estadonatural.storefront.domain.category.ISetFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.shopping.ISetCheckOutCase
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

interface IProductContract {

    interface IProductInteractor {
        fun init(): IProductInteractor
        fun getProduct(handle: String): IGetProductCase
        /**
         * Recommendations take the Storefront GraphQL ID rather than the handle string used by
         * getProduct.
         */
        fun getProductRec(id: ID): IGetProductRecCase
        fun setFavorite(item: FavoriteModel): ISetFavoritesCase
        fun getFavorite(): IGetFavoritesCase
        fun deleteFavorite(item: FavoriteModel): IDeleteFavoritesCase
        fun setCheckout(item: CheckoutModel): ISetCheckOutCase
    }

    /**
     * The presenter mirrors the interactor, and both name the recommendation method
     * getProductRec.
     */
    interface IProductPresenter {
        fun setView(view: IProductView)
        fun init()
        fun getProduct(handle: String)
        fun getProductRec(id: ID)
        fun setFavorite(item: FavoriteModel)
        fun getFavorite()
        fun deleteFavorite(item: FavoriteModel)
        fun setCheckout(item: CheckoutModel)
    }

    interface IProductView {
        fun onSuccess(success: Storefront.Product)
        /**
         * Delivers the recommended products as a list. onSuccessCheck answers setCheckout, and
         * onSuccessSet and onSuccessDelete carry no data.
         */
        fun onSuccessRecomendation(success: List<Storefront.Product>)
        fun onSuccessFavorite(list: List<FavoriteModel>)
        fun onSuccessSet()
        fun onSuccessCheck()
        fun onSuccessDelete()
        fun onError(error: String)
    }
}
