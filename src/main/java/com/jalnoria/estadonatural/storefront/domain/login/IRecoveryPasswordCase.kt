/*
 * Contract for the password recovery use case: a fluent builder whose setters return the instance,
 * ending in executeCase.
 */
package com.jalnoria.estadonatural.storefront.domain.login

interface IRecoveryPasswordCase {

    fun init(): IRecoveryPasswordCase
    fun params(email: String): IRecoveryPasswordCase
    fun onSuccess(success: (Boolean) -> Unit): IRecoveryPasswordCase
    fun onError(error: (String) -> Unit): IRecoveryPasswordCase
    fun executeCase()
}
