/*
 * This is the branch-list screen's contract: the presenter loads branches, the view receives
 * either the list or an error message, and the interactor hands out an IGetBranches case once init
 * returns it.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.sucursales.contract

import com.jalnoria.estadonatural.storefront.data.models.address.AddressResponse
import com.jalnoria.estadonatural.storefront.domain.profile.IGetBranches

interface ISucursalesContract {
    interface ISucursalesPresenter {
        fun init()
        fun setView(view: ISucursalesView)
        fun getSucursales()
    }

    interface ISucursalesView {
        fun onSuccessGetSucursales(listSucursales: List<AddressResponse>)
        fun onErrorGetSucursales(error: String)
    }

    interface ISucursalesInteractor {
        fun init(): ISucursalesInteractor
        fun getSucursales(): IGetBranches
    }
}
