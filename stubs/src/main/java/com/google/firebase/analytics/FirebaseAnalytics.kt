/*
 * Stand-in for Firebase Analytics, which needs project ids and keys this app does not have.
 * It logs each event it is given and sends nothing.
 */
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics {

    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val SEARCH = "search"
        const val ADD_TO_CART = "add_to_cart"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
        const val SEARCH_TERM = "search_term"
        const val CURRENCY = "currency"
        const val ITEM_ID = "item_id"
    }

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name ${params?.keySet()?.associateWith { params.get(it) } ?: ""}")
    }
}
