/*
 * Turns a fixed list of CategoryHome items into tappable rows, each showing a bundled drawable
 * image and the category title. onCreateViewHolder inflates item_category_adapter, and
 * HolderCategory looks up its three views once, so onBindViewHolder only has to fill them for each
 * position and route the click to IListenerAdaptersHome.categorySelected. The list is taken at
 * construction and never changed here, so the item count is simply its size.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.home.CategoryHome
import com.jalnoria.estadonatural.storefront.databinding.ItemViewPagerBinding
import com.jalnoria.estadonatural.storefront.ui.modules.home.interfaces.IListenerAdaptersHome

class CategoriesAdapter(
    private val listCategory: List<CategoryHome>,
    private val context: Context,
    private val listener: IListenerAdaptersHome
) : RecyclerView.Adapter<CategoriesAdapter.HolderCategory>() {
    private lateinit var binding: ItemViewPagerBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderCategory {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_adapter, parent, false)
        return HolderCategory(view)
    }

    override fun onBindViewHolder(holder: HolderCategory, position: Int) {
        // Drawable resources are named after the category handle, with '-' replaced by '_'
        val text = listCategory[position].handle.replace("-", "_")
            // getIdentifier returns 0 when no drawable has that name. A handle such as dried-fruit
            // therefore needs a drawable named dried_fruit, or the row falls back to the drawable
            // named placeholder.
            if(context.resources.getIdentifier(text, "drawable", context.packageName) != 0)
                holder.ivCategory.setImageResource(context.resources.getIdentifier(text, "drawable", context.packageName))
            else
                holder.ivCategory.setImageResource(context.resources.getIdentifier("placeholder", "drawable", context.packageName))
            holder.tvTitleCategory.text = listCategory[position].title
            // The whole CategoryHome is passed on, not just its handle as the collections adapter
            // does.
            holder.clContenedorPrincipalCategory.setOnClickListener { listener.categorySelected(listCategory[position])}
    }

    override fun getItemCount(): Int {
        return listCategory.size
    }

    class HolderCategory(view: View) : RecyclerView.ViewHolder(view) {
        val clContenedorPrincipalCategory: ConstraintLayout = view.findViewById(R.id.clContenedorPrincipalCategory)
        val ivCategory: ImageView = view.findViewById(R.id.ivCategory)
        val tvTitleCategory: TextView = view.findViewById(R.id.tvTitleCategory)
    }
}
