/*
 * Shows one product image at full size with its title. Both values are read from stored
 * preferences under "title_image_product" and "url_image_product", so they must be written before
 * navigating here.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.fragment

import android.os.Bundle
import android.view.View
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.databinding.FragmentImageSingleZoomBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import com.squareup.picasso.Picasso

class ImageSingleZoomFragment :
    BaseFragment<FragmentImageSingleZoomBinding>(FragmentImageSingleZoomBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showToolbar(true)
        showTab(false)

        changeIconHelpButton(false)

        initView(
            PreferencesUtils.getPreferenceString("title_image_product"),
            PreferencesUtils.getPreferenceString("url_image_product")
        )
    }

    private fun initView(titleImage: String?, urlImage: String?) {
        binding?.tvTitleZoomProduct?.text = titleImage
        // Picasso loads the image asynchronously into the view and shows the app logo drawable if
        // loading fails.
        Picasso.with(context).load(urlImage).error(R.drawable.logo_estado_natural)
            .into(binding?.ivZoomProduct)
    }
}
