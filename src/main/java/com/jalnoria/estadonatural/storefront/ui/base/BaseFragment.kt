/*
 * Base fragment that inflates its ViewBinding once and offers helpers for analytics, progress,
 * alerts and the host's navigation. The analytics helpers use the static loggers that
 * BaseController sets in onCreate, so events are skipped while those loggers are null. The
 * progress helpers and the two-argument alert check that the host is a BaseController, while the
 * other alert helper and the tab, toolbar and button helpers cast the host directly. The
 * MainActivity helpers throw ClassCastException under any other activity.
 */
package com.jalnoria.estadonatural.storefront.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.jalnoria.estadonatural.storefront.ui.controller.MainActivity
import com.jalnoria.estadonatural.storefront.ui.utils.alert.IAlert
import com.jalnoria.estadonatural.storefront.ui.utils.alert.TypeAlertEnum
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
): Fragment() {
    /**
     * Cleared only in onDestroy, so the binding outlives each view destroyed before that.
     */
    private var _binding: VB? = null

    val binding get() = _binding

    /**
     * The property getter and this function would otherwise share one JVM name, so the function is
     * renamed for the JVM.
     */
    @JvmName("bindingOrNull")
    fun getBinding() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation happens only on the first call, and later calls return the same root view.
        if (_binding == null) {
            _binding = inflate.invoke(inflater, container, false)
        }
        return binding?.root
    }

    fun getAnalytics(): FirebaseAnalytics? {
        return BaseController.firebaseAnalytics
    }

    fun addAnalyticsScreenFirebase(screenName:String, screenClass:String) {
        getAnalytics()?.let {
            it.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
        }
    }

    fun addAnalyticsCustomEventFirebase(nameEvent: String, params: HashMap<String, String>) {
        getAnalytics()?.let {
            it.logEvent(nameEvent) {
                // Each map entry becomes a string parameter, and an empty map logs the event with
                // no parameters.
                for ((key, value) in params) {
                    param(key, value)
                }
            }
        }
    }

    fun addAnalyticsCustomEventFirebase(nameEvent: String) {
        getAnalytics()?.let {
            // A null bundle logs the bare event.
            it.logEvent(nameEvent, null)
        }
    }

    fun addAnalyticsCustomEventFacebook(nameEvent: String, params: HashMap<String, String>?) {
        // A null or empty map logs the event without a bundle.
        if (!params.isNullOrEmpty()) {
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            BaseController.logguerFacebook?.logEvent(nameEvent, bundle)
        } else {
            BaseController.logguerFacebook?.logEvent(nameEvent)
        }
    }

    /**
     * Each argument is added only when non-empty. For example, currency "USD" and id "12" produce
     * a two-entry bundle. With all defaults the bundle is empty, so the overload without
     * parameters is used.
     */
    fun addAnaliticsFacebookMethod(nameEvent: String, currency:String? = null, id:String? = null, type: String = "", nameObject:String? = null) {
        val params = Bundle()
        if(!currency.isNullOrEmpty()){
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        }
        if(!id.isNullOrEmpty()){
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, id)
        }
        if(type.isNotEmpty()){
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type)
        }
        if(!nameObject.isNullOrEmpty()) {
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, nameObject)
        }

        if (!params.isEmpty) {
            BaseController.logguerFacebook?.logEvent(nameEvent, params)
        } else {
            BaseController.logguerFacebook?.logEvent(nameEvent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here rather than when the view goes, matching the reuse in
        // onCreateView.
        _binding = null
    }

    fun showProgress(show: Boolean){
        Handler(Looper.getMainLooper()).post {
            // If the host is not a BaseController, or is null when the post runs, nothing happens.
            when(val controller = activity){
                is BaseController<*> -> {
                    controller.showProgress(show)
                }
            }
        }
    }

    protected fun showAlert(): IAlert {
        // showProgress(false) only posts the hide, so the hide runs after this returns. The cast
        // throws if the host is not a BaseController.
        showProgress(false)
        return (activity as BaseController<*>).showAlert()
    }

    protected fun showAlert(title: String, message: String){
        // The whole sequence runs on the main thread, so it can be called from background
        // callbacks. The alert gets one accept button with an empty handler.
        Handler(Looper.getMainLooper()).post {
            showProgress(false)
            when(val controller = activity){
                is BaseController<*> -> {
                    controller.showAlert().init(title, message).addActionAccept(TypeAlertEnum.ACCEPT.value){}.show()
                }
            }
        }
    }

    /**
     * Requires the host to be MainActivity, as do all the helpers below.
     */
    protected fun showTab(show: Boolean) {
        (activity as MainActivity).showTab(show)
    }

    protected fun showToolbar(show: Boolean) {
        (activity as MainActivity).showToolbar(show)
    }

    protected fun changeIconHelpButton(show: Boolean) {
        (activity as MainActivity).changeIconHelpButton(show)
    }

    protected fun changeIconCartButton() {
        (activity as MainActivity).changeIconCartButton()
    }

    fun initButtonHome() {
        (activity as MainActivity).initButtonHome()
    }

    fun initButtonWishlist() {
        (activity as MainActivity).initButtonWishlist()
    }

    fun initButtonRecipes() {
        (activity as MainActivity).initButtonRecipes()
    }

    fun initButtonAccount() {
        (activity as MainActivity).initButtonAccount()
    }

    fun initButtonMap() {
        (activity as MainActivity).initButtonMap()
    }
}
