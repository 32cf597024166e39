package com.jalnoria.estadonatural.storefront.ui.modules.sucursales.interactor

import com.jalnoria.estadonatural.storefront.domain.profile.GetBranchesImpl
import com.jalnoria.estadonatural.storefront.domain.profile.IGetBranches
import com.jalnoria.estadonatural.storefront.ui.modules.sucursales.contract.ISucursalesContract

/**
 * Returns the configured use case; the caller attaches onSuccess and onError and then calls
 * executeCase.
 */
class SucursalesInteractorImpl : ISucursalesContract.ISucursalesInteractor {
    private lateinit var getBranches: IGetBranches

    override fun init(): ISucursalesContract.ISucursalesInteractor {
        this.getBranches = GetBranchesImpl()
        return this
    }

    override fun getSucursales(): IGetBranches {
        return this.getBranches.init()
    }
}
