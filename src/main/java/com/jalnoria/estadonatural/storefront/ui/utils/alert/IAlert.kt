/*
 * Chainable alert contract: setContext before init, then optional button actions, then show; the
 * rest return the alert.
 */
package com.jalnoria.estadonatural.storefront.ui.utils.alert

import android.content.Context

interface IAlert {

    fun init(title: String, message: String): IAlert

    fun setContext(context: Context): IAlert

    fun addActionAccept(titleAccept: String, accept: (() -> Unit)?): IAlert

    fun addActionCancel(titleCancel: String, cancel: (() -> Unit)?): IAlert

    fun show()
}
