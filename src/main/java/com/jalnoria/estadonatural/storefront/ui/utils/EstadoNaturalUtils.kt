package com.jalnoria.estadonatural.storefront.ui.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Patterns
import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import java.math.BigDecimal
import java.math.RoundingMode

object EstadoNaturalUtils {

    fun validateEmail(email: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Rounds half up to two decimals, so 10.005 gives 10.01.
     */
    fun roundOffDecimal(number: Double): Double =
        BigDecimal(number.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

    /**
     * The Snackbar colour of a message kind: "danger", "info" or "success"; any other is gray.
     */
    fun setColorRGB(kind: String): Int = when (kind) {
        "danger" -> Color.rgb(198, 40, 40)
        "info" -> Color.rgb(21, 101, 192)
        "success" -> Color.rgb(46, 125, 50)
        else -> Color.DKGRAY
    }

    fun openNavegador(url: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun sendEmail(email: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    /**
     * Empties the cart in memory and the saved "carrito".
     */
    fun cleanAllCart() {
        DataTemp.getInstance().listCheckout.clear()
        PreferencesUtils.savePreferences("carrito", "")
    }
}
