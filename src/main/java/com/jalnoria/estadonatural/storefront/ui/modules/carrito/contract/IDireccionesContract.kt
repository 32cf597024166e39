/*
 * Declares the view, presenter and interactor for the address step of the cart. It covers three
 * operations: listing the user's addresses, loading profile data and creating a shopping cart.
 * Each operation has a success and an error callback on the view, and each error arrives as a
 * String. The interactor mirrors the presenter's operations but returns use-case objects.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.contract

import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp
import com.jalnoria.estadonatural.storefront.domain.profile.IGetDirectionsCase
import com.jalnoria.estadonatural.storefront.domain.profile.IGetProfileCase
import com.jalnoria.estadonatural.storefront.domain.shopping.ICreateShoppingCarCase
import com.shopify.buy3.Storefront

interface IDireccionesContract {
    interface IDireccionesView{
        /**
         * The Shopify Buy SDK's connection type is passed through unchanged, so the view unpacks
         * its edges itself.
         */
        fun onSuccessGetDirecciones(address : Storefront.MailingAddressConnection)
        fun onErrorGetDirecciones(error : String)

        fun onSuccessGetProfile(dataGetProfile : UserDataTemp)
        fun onErrorGetProfile(error : String)

        fun onSuccessCreateShoppingCart(success: String)
        fun onErrorCreateShoppingCart(error: String)
    }

    interface IDireccionesPresenter {
        fun init()
        fun setView(view : IDireccionesView)
        fun getDirecciones(first : Boolean)
        fun getDataProfile()

        /**
         * The address is nullable, and the interactor accepts the same nullable type.
         */
        fun createShoppingCart(address: Storefront.MailingAddressInput?)
    }

    interface IDireccionesInteractor{
        fun init(): IDireccionesInteractor
        fun getDirecciones(first : Boolean) : IGetDirectionsCase
        fun getDataProfile() : IGetProfileCase
        fun createShoppingCart(address : Storefront.MailingAddressInput?): ICreateShoppingCarCase
    }
}
