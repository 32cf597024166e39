/*
 * Drives a product screen: it loads a product by handle and its recommendations by ID, manages
 * favorites and submits a CheckoutModel. Each request goes to a ProductInteractorImpl, and the
 * outcome is reported to the view. Both fields are lateinit, so init() and then setView() must
 * come before any request. Each call runs interactor.init() again, attaches callbacks and starts
 * with executeCase().
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.presenter

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.IProductContract
import com.jalnoria.estadonatural.storefront.ui.modules.category.interactor.ProductInteractorImpl
import com.shopify.graphql.support.ID

import java.util.ArrayList

class ProductPresenterImpl : IProductContract.IProductPresenter {
    private lateinit var view: IProductContract.IProductView
    private lateinit var interactor: IProductContract.IProductInteractor

    override fun init() {
        interactor = ProductInteractorImpl()
    }

    override fun setView(view: IProductContract.IProductView) {
        this.view = view
    }

    override fun getProduct(handle: String) {
        interactor.init()
            .getProduct(handle)
            .onSuccess {
                view.onSuccess(it)
            }.onError {
                view.onError(it)
            }.executeCase()
    }

    /**
     * Recommendation failures reach the same view.onError as product-load failures, so the view
     * cannot tell them apart by callback.
     */
    override fun getProductRec(id: ID) {
        interactor.init()
            .getProductRec(id)
            .onSuccess {
                view.onSuccessRecomendation(it)
            }.onError {
                view.onError(it)
            }.executeCase()
    }

    /**
     * Favorite changes and favorite loading handle only success; a failure produces no view
     * callback.
     */
    override fun setFavorite(item: FavoriteModel) {
        interactor.init()
            .setFavorite(item)
            .onSuccess {
                view.onSuccessSet()
            }.executeCase()
    }

    override fun deleteFavorite(item: FavoriteModel) {
        interactor.init()
            .deleteFavorite(item)
            .onSuccess {
                view.onSuccessDelete()
            }.executeCase()
    }

    override fun getFavorite() {
        interactor.init()
            .getFavorite()
            .onSuccess {
                // The cast throws ClassCastException if the result is not a java.util.ArrayList.
                view.onSuccessFavorite(it as ArrayList<FavoriteModel>)
            }.executeCase()
    }

    /**
     * Checkout reports success without data and sends errors to view.onError, like the product and
     * recommendation loads.
     */
    override fun setCheckout(item: CheckoutModel) {
        interactor.init()
            .setCheckout(item)
            .onSuccess {
                view.onSuccessCheck()
            }.onError {
                view.onError(it)
            }.executeCase()
    }
}
