/*
 * Lists article search results as rows with a title and photo, inflated from item_search, and
 * passes a tapped article's handle to ISearchListener.itemArticleSelected. It follows the same
 * pattern as RecipesAdapter but keeps only name and photo views and accepts any ISearchListener
 * instead of a particular fragment.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recetas.adapter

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

class SearchRecipeAdapter(
    private val dataSet: List<Storefront.ArticleEdge>,
    private val listener: ISearchListener
) :
    RecyclerView.Adapter<SearchRecipeAdapter.ViewHolder>() {
    /**
     * Captured from the parent when a holder is created and used by Picasso while binding.
     */
    private lateinit var context: Context

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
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
        holder.tvName.text = dataSet[position].node.title
        // The image is loaded without the error drawable that RecipesAdapter uses. An article
        // without an image clears the row's picture.
        Picasso.with(context)
            .load(dataSet[position].node.image?.transformedSrc?.ifEmpty { null })
            .into(holder.ivPhoto)
        // Set again on every bind since a recycled holder may now show a different article.
        holder.itemView.setOnClickListener {
            listener.itemArticleSelected(dataSet[position].node.handle)
        }
    }

    /**
     * One row per edge; an empty result list shows no rows.
     */
    override fun getItemCount(): Int {
        return dataSet.size
    }
}
