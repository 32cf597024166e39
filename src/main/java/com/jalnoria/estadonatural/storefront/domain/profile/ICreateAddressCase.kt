/*
 * Chainable contract for creating an address: setters return the case, and executeCase runs it
 * with the given AddressModel.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel

interface ICreateAddressCase {
    fun init(): ICreateAddressCase
    fun onSuccess(success: ((AddressModel) -> Unit)): ICreateAddressCase
    fun onError(error: ((String) -> Unit)): ICreateAddressCase
    fun params(addressModel: AddressModel): ICreateAddressCase
    fun executeCase()
}
