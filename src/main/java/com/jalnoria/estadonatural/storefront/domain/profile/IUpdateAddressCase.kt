/*
 * Chainable contract for updating an address: params takes the AddressModel to send, and success
 * returns an AddressModel.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel

interface IUpdateAddressCase {
    fun init(): IUpdateAddressCase
    fun onSuccess(success: ((AddressModel) -> Unit)): IUpdateAddressCase
    fun onError(error: ((String) -> Unit)): IUpdateAddressCase
    fun params(addressModel: AddressModel): IUpdateAddressCase
    fun executeCase()
}
