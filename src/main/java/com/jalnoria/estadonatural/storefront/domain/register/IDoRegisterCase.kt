/*
 * Contract for a chainable registration case: the setup calls return the case so they can be
 * chained, and executeCase then runs it.
 */
package com.jalnoria.estadonatural.storefront.domain.register

interface IDoRegisterCase {
    fun init(): IDoRegisterCase
    fun executeCase()
    fun params(name: String, lastName: String, password: String, email: String, acceptsMarketing: Boolean): IDoRegisterCase
    fun onSuccess(success: (Boolean) -> Unit): IDoRegisterCase
    fun onError(error: (String) -> Unit): IDoRegisterCase
}
