/*
 * Shows an HTML description inside a WebView. It reads a bundled asset template, puts the shared
 * descriptionHtml into its "@content" placeholder and loads the result with the asset folder as
 * base URL. onViewCreated turns the progress indicator on, and the WebViewClient turns it off once
 * the page finishes. descriptionHtml is read only once, in initView, so callers must set it before
 * this fragment's view is created.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jalnoria.estadonatural.storefront.databinding.FragmentWebViewMetafiledsBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment

class WebViewMetafiledsFragment :
    BaseFragment<FragmentWebViewMetafiledsBinding>(FragmentWebViewMetafiledsBinding::inflate) {

    companion object {
        /**
         * Shared by every instance of this fragment. A null value is replaced by an empty string,
         * so the placeholder disappears from the page.
         */
        var descriptionHtml: String? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTab(false)
        showToolbar(true)
        // The indicator stays visible until onPageFinished in initView hides it.
        showProgress(true)

        initView()
        addAnalyticsScreenFirebase(
            "WebViewMetafiledsFragment",
            WebViewMetafiledsFragment::class.java.name
        )
    }

    private fun initView() {
        binding?.wbMetafields?.settings?.javaScriptEnabled = true
        binding?.wbMetafields?.settings?.loadWithOverviewMode = true
        binding?.wbMetafields?.settings?.useWideViewPort = true
        binding?.wbMetafields?.settings?.domStorageEnabled = true
        binding?.wbMetafields?.webChromeClient = WebChromeClient()
        binding?.wbMetafields?.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showProgress(false)
            }
        }


        val stream = requireContext().assets.open("metafield.html")

        val size = stream.available()
        val buffer = ByteArray(size)
        stream.read(buffer)
        stream.close()

        var str = String(buffer)
        // Replaces every occurrence of the placeholder, not only the first.
        str = str.replace("@content", descriptionHtml ?: "")


        // The asset base URL lets relative links inside the template resolve to files bundled
        // under assets.
        binding?.wbMetafields?.loadDataWithBaseURL(
            "file:///android_asset/", str, "text/html", "utf-8", null)
    }


}
