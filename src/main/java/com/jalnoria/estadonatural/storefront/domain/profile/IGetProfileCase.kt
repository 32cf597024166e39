/*
 * Chainable contract for loading the customer profile; params takes no arguments, and success
 * receives a UserDataTemp.
 */
package com.jalnoria.estadonatural.storefront.domain.profile

import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp

interface IGetProfileCase {
    fun init(): IGetProfileCase
    fun params(): IGetProfileCase
    fun onSuccess(success: ((UserDataTemp) -> Unit)): IGetProfileCase
    fun onError(error: ((String) -> Unit)): IGetProfileCase
    fun executeCase()
}
