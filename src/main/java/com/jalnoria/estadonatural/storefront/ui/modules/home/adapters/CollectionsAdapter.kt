/*
 * Shows a fixed list of CollectionHome items as image tiles that Picasso loads over the network.
 * Each row is inflated from item_collection_adapter, and CollectionsHolder looks up its views
 * once. Binding loads the image and sends a tap on the tile's root layout to
 * IListenerAdaptersHome.collectionSelected with the collection's handle.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.home.CollectionHome
import com.jalnoria.estadonatural.storefront.ui.modules.home.interfaces.IListenerAdaptersHome
import com.squareup.picasso.Picasso

class CollectionsAdapter(private val listCollections: List<CollectionHome>, private val mContext: Context, private val listener: IListenerAdaptersHome):
    RecyclerView.Adapter<CollectionsAdapter.CollectionsHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_collection_adapter, parent, false)
        return CollectionsHolder(view)
    }

    override fun onBindViewHolder(holder: CollectionsHolder, position: Int) {
        // Only the scheme is prepended to the stored imageUrl, so the value has to begin with two
        // slashes to form a valid https address.
        Picasso.with(mContext).load("https:${listCollections[position].imageUrl}").into(holder.ivCollection)
        holder.clContenedorPrincipalCollection.setOnClickListener { listener.collectionSelected(listCollections[position].handle )}
    }

    override fun getItemCount(): Int {
       return listCollections.size
    }
    class CollectionsHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The whole tile, not only its image, receives taps.
         */
        val clContenedorPrincipalCollection: ConstraintLayout = view.findViewById(R.id.clContenedorPrincipalCollection)
        val ivCollection: ImageView = view.findViewById(R.id.ivCollection)
    }

}
