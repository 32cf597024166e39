/*
 * Shows one row per CollectionCategory, with its title in a RecyclerView built from item_category.
 * A tap on a row hands that row's category to ICategoryListener.itemSelected, so the listener
 * decides what happens next.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.home.CollectionCategory
import com.jalnoria.estadonatural.storefront.databinding.ItemCategoryBinding
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ICategoryListener

class CategoryAdapter(
    private val dataSet: List<CollectionCategory>,
    private val listener: ICategoryListener
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    private var binding: ItemCategoryBinding? = null

    /**
     * Looks up tvNameCategory once per inflated row, so rebinding a recycled row only sets its
     * text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNameCategory: TextView = view.findViewById(R.id.tvNameCategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryAdapter.ViewHolder, position: Int) {
        holder.tvNameCategory.text = dataSet[position].title
        // The listener is set again on every bind and reads dataSet at the position it was bound
        // with, so a recycled view reports its current category.
        holder.itemView.setOnClickListener { listener.itemSelected(dataSet[position]) }
    }

    override fun getItemCount() = dataSet.size

}
