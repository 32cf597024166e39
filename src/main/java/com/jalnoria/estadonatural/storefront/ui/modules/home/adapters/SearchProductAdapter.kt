/*
 * Lists the products from a search's Storefront ProductConnection, one row per edge showing the
 * product title and its first image, and reports a tap through ISearchListener.itemProductSelected
 * with the product handle. It shares the item_search row layout with the article adapter. Like
 * that adapter, it keeps the context from onCreateViewHolder so Picasso can use it in
 * onBindViewHolder.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ISearchListener
import com.shopify.buy3.Storefront
import com.squareup.picasso.Picasso

class SearchProductAdapter(
    private val dataSet: Storefront.ProductConnection,
    private val listener: ISearchListener
): RecyclerView.Adapter<SearchProductAdapter.ViewHolder>() {
    private lateinit var context: Context

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val tvName: TextView = view.findViewById(R.id.tvName)
        val ivPhoto: ImageView = view.findViewById(R.id.ivPhoto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search, parent, false)
        context = parent.context
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = dataSet.edges[position].node.title
        // A product with no images clears the picture a recycled row may still show.
        if(!dataSet.edges[position].node.images.edges.isNullOrEmpty()) {
            // Only the first image edge is used. The store logo drawable fills the view while the
            // download runs, so a recycled row does not keep showing its previous picture.
            Picasso.with(context).load(dataSet.edges[position].node.images.edges[0].node.transformedSrc).placeholder(
                R.drawable.logo_estado_natural).into(holder.ivPhoto)
        } else Picasso.with(context).load(null as String?).into(holder.ivPhoto)

        holder.itemView.setOnClickListener{
            val handle = dataSet.edges[position].node.handle
            listener.itemProductSelected(handle)
        }

    }

    /**
     * The count follows the edges of the connection given at construction, which the adapter never
     * changes.
     */
    override fun getItemCount(): Int = dataSet.edges.size
}
