/*
 * Shows a full-screen WebView for the page in the companion's url and sends the stored customer
 * access token as a request header. The tab bar and toolbar are hidden, and the progress indicator
 * stays up until a page finishes loading. When a page whose URL ends in "/thank_you" starts
 * loading, the fragment records purchase analytics events, overwrites the saved cart preference
 * and stores that URL in urlFinish. url and the access token must be set before the view is
 * created, because both are force-unwrapped.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.home.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.databinding.FragmentWebViewBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils

class WebViewCheckFragment : BaseFragment<FragmentWebViewBinding>(FragmentWebViewBinding::inflate) {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; it must be assigned before
         * onViewCreated, because initView unwraps it with !!.
         */
        var url: String? = null
        /**
         * Set only when a "/thank_you" page starts loading. Being static, it keeps that value
         * after this fragment is gone.
         */
        var urlFinish: String? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(false)
        showToolbar(false)
        showProgress(true)

        initView()
    }

    @SuppressLint("SetJavaScriptEnabled", "SetJavaScriptEnabled", "SetJavaScriptEnabled")
    private fun initView() {
        binding?.wbEstadoNatural?.settings?.javaScriptEnabled = true
        binding?.wbEstadoNatural?.settings?.loadWithOverviewMode = true
        binding?.wbEstadoNatural?.settings?.useWideViewPort = true
        binding?.wbEstadoNatural?.settings?.domStorageEnabled = true
        // Stays hidden until onPageFinished, so the progress indicator shows instead of a
        // half-drawn page.
        binding?.wbEstadoNatural?.visibility = View.INVISIBLE
        binding?.wbEstadoNatural?.webChromeClient = WebChromeClient()

        val headerMap = hashMapOf<String, String>()
        // If accessToken or its token is null, the !! throws here, before any page loads.
        headerMap["X-Shopify-Customer-Access-Token"] = DataTemp.instance.accessToken?.token!!

        binding?.wbEstadoNatural?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding?.wbEstadoNatural?.visibility = View.VISIBLE
                // Runs after every finished page, redirects included, and hides the progress
                // indicator one second later.
                Handler(Looper.getMainLooper()).postDelayed({showProgress(false)}, 1000)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val url_host = Uri.parse(url).host
                Log.v("Debug", "Inside override -- url host:" + url_host)

                // The code loads every intercepted link itself, with no extra headers, so the
                // token header from the first load goes out only once.
                view.loadUrl(url)

                if (url_host == url) {
                    // The webview handles the url being loaded
                    return false
                } else {
                    binding?.wbEstadoNatural?.visibility = View.VISIBLE
                    return true
                }
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The suffix has to match exactly: ".../thank_you" matches, but
                // ".../thank_you?x=1" does not.
                if (url.endsWith("/thank_you")) {
                    val params = hashMapOf(
                        "currency" to "MXN",
                        "success" to "success"
                    )
                    addAnalyticsCustomEventFirebase("purchase", params)
                    val fbParams = hashMapOf(
                        "fb_success" to "success"
                    )
                    addAnalyticsCustomEventFacebook("fb_mobile_add_payment_info", fbParams)
                    // Overwrites the "carrito" preference with an empty string.
                    PreferencesUtils.savePreferences("carrito", "")
                    urlFinish = url
                }
            }
        }
        // The header map is sent only with this first request.
        binding?.wbEstadoNatural?.loadUrl(url!!, headerMap)
        addAnalyticsScreenFirebase("WebViewCheckFragment", WebViewCheckFragment::class.java.name)
    }
}
