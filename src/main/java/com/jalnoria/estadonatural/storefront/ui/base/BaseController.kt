/*
 * Base activity that builds its ViewBinding from the factory passed to the constructor and sets
 * its root as content in onCreate. onCreate also stores the activity and the Firebase and Facebook
 * loggers in companion fields, which BaseFragment reads. These fields stay null until the first
 * subclass runs onCreate, and after that they hold the values from the most recently created one.
 * The remaining helpers show progress, alerts and views, and hide the soft keyboard on touch.
 */
package com.jalnoria.estadonatural.storefront.ui.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.jalnoria.estadonatural.storefront.ui.utils.ProgressLoadingUtils
import com.jalnoria.estadonatural.storefront.ui.utils.alert.AlertImpl
import com.jalnoria.estadonatural.storefront.ui.utils.alert.IAlert
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

abstract class BaseController<B : ViewBinding>(val bindingFactory: (LayoutInflater) -> B) : AppCompatActivity() {
    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    protected lateinit var binding:B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingFactory(layoutInflater)
        val view = binding.root
        setContentView(view)

        instance = this

        firebaseAnalytics = Firebase.analytics
        logguerFacebook = AppEventsLogger.newLogger(this)
    }

    companion object {
        /**
         * Shared by all instances and null until some onCreate runs, which is why every reader
         * uses safe calls.
         */
        var firebaseAnalytics: FirebaseAnalytics? = null
        var instance: Context? = null
        var logguerFacebook: AppEventsLogger? = null
    }

    fun addAnalyticsScreenFirebase(screenName:String, screenClass:String) {
        firebaseAnalytics?.let {
            it.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
        }
    }

    /**
     * A null fragment makes the !! throw. The replacement is added to the back stack under
     * tagName, so Back restores the previous fragment. commitAllowingStateLoss also commits after
     * the state has been saved.
     */
    protected fun changeNextFragment(fragment: Fragment?, content: Int, tagName: String?) {
        supportFragmentManager
            .beginTransaction()
            .replace(content, fragment!!, tagName)
            .addToBackStack(tagName)
            .commitAllowingStateLoss()
    }

    fun showProgress(show: Boolean) {
        // Posting to the main looper lets callers on any thread toggle the dialog. The change
        // happens on a later pass of the main loop, not during this call.
        Handler(Looper.getMainLooper()).post {
            ProgressLoadingUtils.showProgressDialog(this, show)
        }
    }

    fun showAlert(): IAlert {
        // Hands back the shared alert instance bound to this activity, which callers then
        // configure through chained calls.
        return AlertImpl.getOrCreateInstance().setContext(this)
    }

    fun showView(show:Boolean, view: View){
        if(show){
            view.visibility = View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, also frees the view's layout space.
            view.visibility = View.GONE
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch hides the soft keyboard while some view has focus. The event is then
        // dispatched normally, and super's result is returned unchanged.
        if (currentFocus != null) {
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }
}
