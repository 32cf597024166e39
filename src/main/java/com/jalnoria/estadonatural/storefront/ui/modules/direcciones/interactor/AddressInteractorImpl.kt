/*
 * Builds the domain case object for each address operation and returns it to the caller, which
 * attaches callbacks and runs it. init creates fresh instances of all four cases and returns this,
 * so calling it again discards the earlier cases. Every operation method reads a lateinit field,
 * so it throws if init has not run first.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.direcciones.interactor

import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel
import com.jalnoria.estadonatural.storefront.domain.profile.CreateAddressCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.DeleteAddressCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.GetAddressCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.ICreateAddressCase
import com.jalnoria.estadonatural.storefront.domain.profile.IDeleteAddressCase
import com.jalnoria.estadonatural.storefront.domain.profile.IGetAddressCase
import com.jalnoria.estadonatural.storefront.domain.profile.IUpdateAddressCase
import com.jalnoria.estadonatural.storefront.domain.profile.UpdateAddressCaseImpl
import com.jalnoria.estadonatural.storefront.ui.modules.direcciones.contract.IAddressContract

class AddressInteractorImpl : IAddressContract.IAddressInteractor {
    private lateinit var createAddressCase: CreateAddressCaseImpl
    private lateinit var updateAddressCase: UpdateAddressCaseImpl
    private lateinit var getAddressCase: IGetAddressCase
    private lateinit var deleteAddressCase: IDeleteAddressCase

    override fun init(): IAddressContract.IAddressInteractor {
        createAddressCase = CreateAddressCaseImpl()
        updateAddressCase = UpdateAddressCaseImpl()
        getAddressCase = GetAddressCaseImpl()
        deleteAddressCase = DeleteAddressCaseImpl()

        // Returning this lets a caller write init().saveAddress(data) as one chain, as
        // AddressPresenterImpl does.
        return this
    }

    override fun editAddress(data: AddressModel): IUpdateAddressCase {
        // Each operation calls the case's own init before params and returns the prepared case
        // without executing it.
        return updateAddressCase.init().params(data)
    }

    override fun saveAddress(data: AddressModel): ICreateAddressCase {
        return createAddressCase.init().params(data)
    }

    override fun getAddress(id: AddressModel): IGetAddressCase {
        return getAddressCase.init().params(id)
    }

    override fun deleteAddress(id: String): IDeleteAddressCase {
        return deleteAddressCase.init().params(id)
    }
}
