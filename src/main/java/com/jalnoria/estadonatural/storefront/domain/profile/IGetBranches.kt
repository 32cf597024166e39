/*
 * Chainable contract for loading branches with no parameters; success receives a list of
 * AddressResponse values.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.models.address.AddressResponse

interface IGetBranches {

    fun init(): IGetBranches
    fun onSuccess(success: ((List<AddressResponse>) -> Unit)): IGetBranches
    fun onError(error: ((String) -> Unit)): IGetBranches
    fun executeCase()

}
