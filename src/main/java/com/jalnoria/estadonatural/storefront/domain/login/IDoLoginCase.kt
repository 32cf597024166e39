/*
 * Contract for the login use case: a fluent builder whose setters return the instance, ending in
 * executeCase.
 */
package com.jalnoria.estadonatural.storefront.domain.login

interface IDoLoginCase {

    fun init(): IDoLoginCase
    fun params(user: String, pass: String): IDoLoginCase
    fun onSuccess(success: (Boolean) -> Unit): IDoLoginCase
    fun onError(error: (String) -> Unit): IDoLoginCase
    fun executeCase()

}
