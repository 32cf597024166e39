/*
 * Shows Storefront recipe articles as rows with a title, content text and image, and passes the
 * handle of a tapped row to the owning RecipesFragment through itemSelected. Each row is inflated
 * from item_recipes, its views are found once in ViewHolder, and binding fills them from the edge
 * at that position.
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
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.fragment.RecipesFragment
import com.shopify.buy3.Storefront
import com.squareup.picasso.Picasso

class RecipesAdapter(private val dataSet: List<Storefront.ArticleEdge>, private val listener: RecipesFragment) :
    RecyclerView.Adapter<RecipesAdapter.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder and used by Picasso when binding; this works
     * because RecyclerView creates a holder before it binds one.
     */
    private lateinit var context: Context

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val tvMore: TextView = view.findViewById(R.id.tvMore)
        val ivRecipe: ImageView = view.findViewById(R.id.ivRecipe)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recipes, parent, false)
        context = parent.context
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The body text is the article's content field, set directly as plain text.
        holder.tvTitle.text = dataSet[position].node.title
        holder.tvDescription.text = dataSet[position].node.content
        // The listener is set again on each bind because holders are reused for other positions.
        holder.itemView.setOnClickListener {
            listener.itemSelected(dataSet[position].node.handle)
        }
        // A missing image or source clears the row's picture. If loading fails, Picasso shows the
        // logo drawable instead.
        if (!dataSet[position].node.image?.transformedSrc.isNullOrEmpty()) {
            Picasso.with(context)
                .load(dataSet[position].node.image.transformedSrc)
                .error(R.drawable.logo_estado_natural)
                .into(holder.ivRecipe)
        } else Picasso.with(context).load(null as String?).into(holder.ivRecipe)
    }

    /**
     * One row per edge, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return dataSet.size
    }
}
