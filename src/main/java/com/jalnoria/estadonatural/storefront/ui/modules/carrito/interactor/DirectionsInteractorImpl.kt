/*
 * Supplies the address step with three use cases: listing saved directions, loading profile data,
 * and creating a shopping cart from a mailing address. init() builds all three and must come
 * first, since the lateinit fields throw if read earlier. Each getter re-inits its case and
 * returns it without running it, and the caller chains callbacks and executes it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.interactor

import com.jalnoria.estadonatural.storefront.domain.profile.GetDirectionsCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.GetProfileCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.IGetDirectionsCase
import com.jalnoria.estadonatural.storefront.domain.profile.IGetProfileCase
import com.jalnoria.estadonatural.storefront.domain.shopping.CreateShoppingCarCaseImpl
import com.jalnoria.estadonatural.storefront.domain.shopping.ICreateShoppingCarCase
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract.IDireccionesContract
import com.shopify.buy3.Storefront

 class DirectionsInteractorImpl : IDireccionesContract.IDireccionesInteractor {
    private lateinit var getProfileCase: IGetProfileCase
    private lateinit var getDirectionsCase: IGetDirectionsCase
     private lateinit var createShoppingCarCase: ICreateShoppingCarCase

     override fun init(): IDireccionesContract.IDireccionesInteractor {
        getDirectionsCase = GetDirectionsCaseImpl()
         getProfileCase = GetProfileCaseImpl()
         createShoppingCarCase = CreateShoppingCarCaseImpl()
        return this
    }

     override fun getDirecciones(first: Boolean): IGetDirectionsCase {
        return getDirectionsCase.init().params(first)
    }

    /**
     * Unlike the other getters, this one sets no parameters, so the presenter calls params() on
     * the returned case itself.
     */
    override fun getDataProfile(): IGetProfileCase {
        return getProfileCase.init()
    }

    /**
     * A null address is handed to params as it is.
     */
    override fun createShoppingCart(address: Storefront.MailingAddressInput?):ICreateShoppingCarCase {
        return createShoppingCarCase.init().params(address)
    }
}
