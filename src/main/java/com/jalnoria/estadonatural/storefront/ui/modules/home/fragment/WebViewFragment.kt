/*
 * Shows a full-screen WebView for the page stored in the companion's url, with the same settings
 * and progress handling as the checkout view but with no auth header and no purchase tracking. The
 * tab bar and toolbar are hidden, and the page stays invisible until its first load finishes. Load
 * errors and the URL of each page that starts loading are only logged.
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

import com.jalnoria.estadonatural.storefront.databinding.FragmentWebViewBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment

class WebViewFragment : BaseFragment<FragmentWebViewBinding>(FragmentWebViewBinding::inflate) {

    companion object {
        /**
         * Shared by every instance and unwrapped with !! in initView, so it must be set before the
         * view is created.
         */
        var url: String? = null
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
        binding?.wbEstadoNatural?.visibility = View.INVISIBLE
        binding?.wbEstadoNatural?.webChromeClient = WebChromeClient()
        binding?.wbEstadoNatural?.webViewClient = object : WebViewClient() {
            // Only writes the error description to the log. Nothing is shown to the user.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                Log.d("Debug", description)

            }
            override fun onPageFinished(view: WebView, url: String) {
                binding?.wbEstadoNatural?.visibility = View.VISIBLE
                // Hides the progress indicator one second after each page finishes, redirects
                // included.
                Handler(Looper.getMainLooper()).postDelayed({showProgress(false)}, 1000)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val url_host = Uri.parse(url).host
                Log.v("Debug", "Inside override -- url host:" + url_host)

                // The code loads every intercepted link itself.
                view.loadUrl(url)

                if (url_host == url) {
                    // The webview handles the url being loaded
                    return false
                } else {
                    binding?.wbEstadoNatural?.visibility = View.VISIBLE
                    return true
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // url is nullable here; toString on null logs the text "null".
                Log.d("newUrl",url.toString())

            }
        }
        // This is a plain load with no extra headers.
        binding?.wbEstadoNatural?.loadUrl(url!!)
        addAnalyticsScreenFirebase("WebViewFragment", WebViewFragment::class.java.name)
    }
}
