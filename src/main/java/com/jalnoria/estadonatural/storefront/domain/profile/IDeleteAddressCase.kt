/*
 * Chainable contract for deleting an address by id string; success carries no value, only the
 * completion signal.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

interface IDeleteAddressCase {
    fun init(): IDeleteAddressCase
    fun onSuccess(success: (() -> Unit)): IDeleteAddressCase
    fun onError(error: ((String) -> Unit)): IDeleteAddressCase
    fun params(id: String): IDeleteAddressCase
    fun executeCase()
}
