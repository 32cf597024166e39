/*
 * Callbacks that home adapters use to report a tapped category, a collection handle or a chosen
 * slider item to their host.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.home.interfaces

import com.jalnoria.estadonatural.storefront.data.models.home.CategoryHome
import com.jalnoria.estadonatural.storefront.data.models.home.SliderHome

interface IListenerAdaptersHome {

    fun categorySelected(category : CategoryHome)
    fun collectionSelected(handle: String)
    fun viewPagerSelected(url: SliderHome)
}
