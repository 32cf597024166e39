/*
 * Serves the product screen with six use cases: product lookup by handle, recommendations by a
 * Shopify GraphQL ID, the three favorites operations and checkout. init() creates every case and
 * returns this. The getters depend on that call, since each field is lateinit and throws
 * UninitializedPropertyAccessException if read before it. A getter runs init() and then params()
 * on its single stored case and returns it typed by its interface. Repeated calls therefore hand
 * out the same object each time.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.interactor

import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.domain.category.DeleteFavoritesCaseImpl
import com.jalnoria.estadonatural.storefront.domain.category.GetFavoritesCaseImpl
import com.jalnoria.estadonatural.storefront.domain.category.GetProductCaseImpl
import com.jalnoria.estadonatural.storefront.domain.category.GetProductRecCaseImpl
import com.jalnoria.estadonatural.storefront.domain.category.IDeleteFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetProductCase
import com.jalnoria.estadonatural.storefront.domain.category.IGetProductRecCase
import com.jalnoria.estadonatural.storefront.domain.category.ISetFavoritesCase
import com.jalnoria.estadonatural.storefront.domain.category.SetFavoritesCaseImpl
import com.jalnoria.estadonatural.storefront.domain.shopping.ISetCheckOutCase
import com.jalnoria.estadonatural.storefront.domain.shopping.SetCheckoutCaseImpl
import com.jalnoria.estadonatural.storefront.ui.modules.category.contract.IProductContract
import com.shopify.graphql.support.ID

class ProductInteractorImpl : IProductContract.IProductInteractor {

    private lateinit var getProductCase: IGetProductCase
    private lateinit var setFavoriteCase: ISetFavoritesCase
    private lateinit var deleteFavoriteCase: IDeleteFavoritesCase
    private lateinit var getFavoritesCase: IGetFavoritesCase
    private lateinit var getProductsRecCase: IGetProductRecCase
    /**
     * Typed as the concrete SetCheckoutCaseImpl rather than an interface like the other fields;
     * setCheckout still returns it as ISetCheckOutCase.
     */
    private lateinit var setCheckoutCase: SetCheckoutCaseImpl

    /**
     * A second call replaces all six fields with new instances; cases handed out earlier stay with
     * their callers.
     */
    override fun init(): IProductContract.IProductInteractor {
        getProductCase = GetProductCaseImpl()
        setFavoriteCase = SetFavoritesCaseImpl()
        deleteFavoriteCase = DeleteFavoritesCaseImpl()
        getFavoritesCase = GetFavoritesCaseImpl()
        getProductsRecCase = GetProductRecCaseImpl()
        setCheckoutCase = SetCheckoutCaseImpl()
        return this;
    }

    /**
     * handle is passed through unchanged to the product case's params().
     */
    override fun getProduct(handle: String): IGetProductCase {
        return getProductCase
                .init()
                .params(handle)
    }

    /**
     * The ID is the Shopify GraphQL support type and is given to the recommendation case's
     * params() as is.
     */
    override fun getProductRec(id: ID): IGetProductRecCase {
        return getProductsRecCase
                .init()
                .params(id)
    }

    override fun setFavorite(item: FavoriteModel): ISetFavoritesCase {
        return setFavoriteCase
                .init()
                .params(item)
    }

    /**
     * params() is called with no arguments, so listing favorites needs no input from this layer.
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

    /**
     * Passes the CheckoutModel to params() after init() and returns the checkout case, in the same
     * way as the favorites getters.
     */
    override fun setCheckout(item: CheckoutModel): ISetCheckOutCase {
        return setCheckoutCase
                .init()
                .params(item)
    }
}
