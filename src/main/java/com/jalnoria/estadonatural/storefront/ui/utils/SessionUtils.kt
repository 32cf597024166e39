/*
 * Ends the user session behind a confirmation dialog. Both entry points post to the main thread
 * and build an alert on the current MainActivity instance. On accept they wipe in-memory data,
 * blank the stored login, cart and favorite preferences, then navigate home. finishSession offers
 * only an accept button and takes its text from a string resource. closeSession adds a cancel
 * button and shows the CLOSE_SESSION error text.
 */
package com.jalnoria.estadonatural.storefront.ui.utils

import android.os.Handler
import android.os.Looper

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.ui.controller.MainActivity
import com.jalnoria.estadonatural.storefront.ui.utils.alert.IAlert
import com.jalnoria.estadonatural.storefront.ui.utils.alert.TypeAlertEnum

/*
    Función para el cierre de sesión
    - finishSession()
    - closeSession()
 */
class SessionUtils {
    companion object {

        fun finishSession() {
            // Posting to the main looper lets callers on any thread use this, since the dialog and
            // the navigation must run on the UI thread.
            Handler(Looper.getMainLooper()).post {
                // If MainActivity.instance is null, the safe-call chain stops, so no dialog
                // appears and no session data is cleared.
                MainActivity.instance?.showAlert()?.init(
                    TypeAlertEnum.TITLE_NOTICE.value,
                    MainActivity.instance?.getString(R.string.CerrarSesion).toString()
                )?.addActionAccept(TypeAlertEnum.ACCEPT.value) {
                    DataTemp.cleanDataTemp()
                    PreferencesUtils.savePreferences("login", "")
                    PreferencesUtils.savePreferences("carrito", "")
                    PreferencesUtils.savePreferences("favorite", "")
                    MainActivity.navHostFragment?.navController?.navigate(R.id.action_back_stack_home)
                }?.show()
            }
        }

        fun closeSession() {
            Handler(Looper.getMainLooper()).post {
                MainActivity.instance?.showAlert()
                    ?.init(TypeAlertEnum.TITLE_NOTICE.value, ErrorEnum.CLOSE_SESSION.value)
                    ?.addActionAccept(TypeAlertEnum.ACCEPT.value) {
                        DataTemp.cleanDataTemp()
                        PreferencesUtils.savePreferences("login", "")
                        PreferencesUtils.savePreferences("carrito", "")
                        PreferencesUtils.savePreferences("favorite", "")
                        MainActivity.navHostFragment?.navController?.navigate(R.id.action_back_stack_home)
                    }?.addActionCancel(TypeAlertEnum.CANCEL.value) {
                    }?.show()
            }
        }

    }
}
