/*
 * Feeds the home slider pages: each SliderHome becomes one page showing its remote image, loaded
 * with Picasso. Tapping the image hands that SliderHome to
 * IListenerAdaptersHome.viewPagerSelected. ViewPagerHolder keeps the image view found in
 * item_view_pager, so binding only loads the image and sets the click.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.home.SliderHome
import com.jalnoria.estadonatural.storefront.databinding.ItemViewPagerBinding
import com.jalnoria.estadonatural.storefront.ui.modules.home.interfaces.IListenerAdaptersHome
import com.squareup.picasso.Picasso

class ViewPagerAdapterr(private val imagesList: List<SliderHome>, private val mContext: Context, private val listener: IListenerAdaptersHome): RecyclerView.Adapter<ViewPagerAdapterr.ViewPagerHolder>() {
    private lateinit var binding: ItemViewPagerBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_pager, parent, false)
        return ViewPagerHolder(view)
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        // As in the collections adapter, only the scheme is prepended, so imageUrl must start with
        // two slashes for the request to reach an https address.
        Picasso.with(mContext).load("https:${imagesList[position].imageUrl}").into(holder.ivSliderImage)
        holder.ivSliderImage.setOnClickListener { listener.viewPagerSelected(imagesList[position])  }
    }

    override fun getItemCount(): Int {
       return imagesList.size
    }
    class ViewPagerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivSliderImage: ImageView = view.findViewById(R.id.ivSliderImage)
    }

}
