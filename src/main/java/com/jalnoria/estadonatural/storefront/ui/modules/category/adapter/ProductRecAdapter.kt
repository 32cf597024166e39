/*
 * Binds Storefront products into item_product_rec rows with title, price text, first image, a
 * favorite heart and an out-of-stock label. At bind time, favorite state comes from the favorites
 * list given to the constructor. Taps on the row or on the heart become FavoriteModel objects
 * through Utils.createFavorite and go to the ICollectionListener. The adapter only reads its two
 * lists and keeps no other state between binds.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ICollectionListener
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.shopify.buy3.Storefront
import com.squareup.picasso.Picasso

class ProductRecAdapter(
    private val dataSet: List<Storefront.Product>,
    private val favorites: List<FavoriteModel>,
    private val context: Context,
    private val listener: ICollectionListener
) : RecyclerView.Adapter<ProductRecAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_product_rec, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A product tagged exactly "xgramaje" with a minimum price of 0.25 shows 0.25 per gram and
        // 0.25 × 100 = 25.0, passed through Utils.getDouble, per 100 grams; any other product
        // shows only the minimum variant price.
        holder.tvTitle.text = dataSet[position].title
        // Products sold by weight show the price per gram and per 100 grams
        holder.tvDescription.text = if(dataSet[position].tags.contains("xgramaje"))"""
            $${dataSet[position].priceRange.minVariantPrice.amount} por gramo /
            $${Utils.getDouble(dataSet[position].priceRange.minVariantPrice.amount.toDouble() * 100.0)} por 100 gramos"""
            .trimIndent() else "$${dataSet[position].priceRange.minVariantPrice.amount}"

        // Only the first image edge is used. A null path starts no download but still targets the
        // view, so a recycled row does not keep an earlier product's picture.
        if (!dataSet[position].images.edges.isNullOrEmpty())
            Picasso
                .with(context)
                .load(dataSet[position].images.edges[0].node.transformedSrc)
                .error(R.drawable.logo_estado_natural)
                .into(holder.ivCollection)
        else Picasso.with(context).load(null as String?).into(holder.ivCollection)

        holder.itemView.setOnClickListener {
            listener.itemSelected(
                Utils.createFavorite(dataSet[position])
            )
        }

        // The heart swaps its two icons and then tells the listener. It reads icon visibility at
        // tap time, and this adapter never changes the favorites list, so a later rebind takes its
        // state from that list again.
        holder.lyFavorite.setOnClickListener {
            if (holder.ivFavorite.visibility == View.VISIBLE) {
                holder.ivFavorite.visibility = View.GONE
                holder.ivFavoriteBorder.visibility = View.VISIBLE
                listener.removeFavorite(
                    Utils.createFavorite(dataSet[position])
                )
            } else {
                holder.ivFavorite.visibility = View.VISIBLE
                holder.ivFavoriteBorder.visibility = View.GONE
                listener.setFavorite(
                    Utils.createFavorite(dataSet[position])
                )
            }
        }

        if (Utils.isFavorite(favorites, dataSet[position])) {
            holder.ivFavorite.visibility = View.VISIBLE
            holder.ivFavoriteBorder.visibility = View.GONE
        } else {
            holder.ivFavorite.visibility = View.GONE
            holder.ivFavoriteBorder.visibility = View.VISIBLE
        }

        // Negative stock counts as zero, so variants with 3, -2 and 0 available sum to 3 and the
        // row stays enabled.
        var quantity = 0
        for (edge in dataSet[position].variants.edges)
            quantity += if (edge.node.quantityAvailable > 0) edge.node.quantityAvailable else 0

        // INVISIBLE keeps the label's layout space. Disabling the row stops its own click but not
        // the heart's, because child views keep their own enabled state.
        if (quantity > 0) {
            holder.tvEmpty.visibility = View.INVISIBLE
            holder.itemView.isEnabled = true
        } else {
            holder.tvEmpty.visibility = View.VISIBLE
            holder.itemView.isEnabled = false
        }
    }

    override fun getItemCount() = dataSet.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val ivCollection: ImageView = view.findViewById(R.id.ivCollection)
        val lyFavorite: LinearLayout = view.findViewById(R.id.lyFavorite)
        val ivFavorite: ImageView = view.findViewById(R.id.ivFavorite)
        val ivFavoriteBorder: ImageView = view.findViewById(R.id.ivFavoriteBorder)
        val tvEmpty: TextView = view.findViewById(R.id.tvEmpty)
    }
}
