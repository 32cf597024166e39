/*
 * Chainable contract for getting an address: params takes an AddressModel, and success delivers an
 * AddressModel after executeCase.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel

interface IGetAddressCase {
    fun init(): IGetAddressCase
    fun onSuccess(success: ((AddressModel) -> Unit)): IGetAddressCase
    fun onError(error: ((String) -> Unit)): IGetAddressCase
    fun params(id: AddressModel): IGetAddressCase
    fun executeCase()
}
