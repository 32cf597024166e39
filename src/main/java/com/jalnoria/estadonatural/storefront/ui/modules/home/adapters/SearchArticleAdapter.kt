/*
 * Lists the articles from a search's Storefront ArticleConnection, one row per edge with the
 * article title and image, and reports a tap through ISearchListener.itemArticleSelected with the
 * article handle. Picasso needs a context, which is captured from the parent in
 * onCreateViewHolder; RecyclerView runs that for a holder before binding it. An empty image source
 * is turned into null before loading, because Picasso rejects an empty path but treats null as
 * clearing the view.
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

class SearchArticleAdapter(
    private val dataSet: Storefront.ArticleConnection,
    private val listener: ISearchListener
): RecyclerView.Adapter<SearchArticleAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder and read only in onBindViewHolder.
     */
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
        // transformedSrc is loaded as given, with no scheme prefix added. An article without an
        // image clears the row's picture.
        Picasso.with(context).load(dataSet.edges[position].node.image?.transformedSrc?.ifEmpty { null }).into(holder.ivPhoto)

        holder.itemView.setOnClickListener{
            val handle = dataSet.edges[position].node.handle
            listener.itemArticleSelected(handle)
        }

    }

    override fun getItemCount(): Int = dataSet.edges.size
}
