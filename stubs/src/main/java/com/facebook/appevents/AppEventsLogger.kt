/*
 * Stand-in for Facebook App Events, which needs an app id and client token this app does not
 * have. It logs each event it is given and sends nothing.
 */
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log

class AppEventsLogger private constructor() {

    companion object {
        @JvmStatic
        fun newLogger(context: Context) = AppEventsLogger()
    }

    fun logEvent(eventName: String) = logEvent(eventName, null)

    fun logEvent(eventName: String, parameters: Bundle?) {
        Log.i("AppEventsLogger", "$eventName ${parameters?.keySet() ?: ""}")
    }
}
