package com.jalnoria.estadonatural.storefront.ui.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.jalnoria.estadonatural.storefront.databinding.ProgressBinding

/**
 * One loading dialog at a time, showing the progress layout over the activity that asks for it.
 */
object ProgressLoadingUtils {

    private var dialog: Dialog? = null
    private var owner: Context? = null

    fun showProgressDialog(activity: Context, show: Boolean) {
        // A dialog of an activity that is gone is not touched again.
        if (owner != activity) {
            owner = activity
            dialog = null
        }
        if (show) {
            if (dialog == null) {
                dialog = Dialog(activity).apply {
                    setContentView(ProgressBinding.inflate(LayoutInflater.from(activity)).root)
                    setCancelable(false)
                    show()
                }
            }
        } else {
            dialog?.dismiss()
            dialog = null
        }
    }
}
