package com.jalnoria.estadonatural.storefront.ui.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.jalnoria.estadonatural.storefront.databinding.ProgressBinding

/**
 * One loading dialog showing the progress layout, for the activity that last showed it.
 */
object ProgressLoadingUtils {

    private var dialog: Dialog? = null
    private var owner: Context? = null

    fun showProgressDialog(activity: Context, show: Boolean) {
        if (show) {
            if (owner != activity) {
                dialog?.dismiss()
                owner = activity
                dialog = Dialog(activity).apply {
                    setContentView(ProgressBinding.inflate(LayoutInflater.from(activity)).root)
                    setCancelable(false)
                }
            }
            dialog?.show()
        } else {
            dialog?.dismiss()
        }
    }
}
