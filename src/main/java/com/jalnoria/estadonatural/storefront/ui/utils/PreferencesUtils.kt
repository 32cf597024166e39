package com.jalnoria.estadonatural.storefront.ui.utils

import android.content.Context
import com.jalnoria.estadonatural.storefront.ui.base.BaseController

/**
 * Text values kept in the app's SharedPreferences. The context is the latest BaseController, so
 * domain code can call it without one.
 */
object PreferencesUtils {

    private const val NAME = "estado_natural"

    private fun preferences() =
        BaseController.instance!!.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun savePreferences(key: String, value: String) {
        preferences().edit().putString(key, value).apply()
    }

    /**
     * A key never saved reads as "".
     */
    fun getPreferenceString(key: String): String =
        preferences().getString(key, "") ?: ""
}
