/*
 * Lays out Shopify product edges as cards in a RecyclerView and hands user actions to an
 * ICollectionListener. For each bind, onBindViewHolder works out the price text, a crossed-out
 * compare price when hasDiscount says so, the first image, the heart icon state and an
 * out-of-stock overlay. It checks the heart state against the favorites list passed to the
 * constructor. Taps on the card or the heart turn the edge into a FavoriteModel through
 * Utils.createFavorite before they reach the listener.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ICollectionListener
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.shopify.buy3.Storefront
import com.squareup.picasso.Picasso

class CollectionAdapter(
    private val dataSet: List<Storefront.ProductEdge>,
    private val favorites: List<FavoriteModel>,
    private val context: Context,
    private val listener: ICollectionListener
) : RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val ivCollection: ImageView = view.findViewById(R.id.ivCollection)

        val lyFavorite: LinearLayout = view.findViewById(R.id.lyFavorite)
        val ivFavorite: ImageView = view.findViewById(R.id.ivFavorite)
        val ivFavoriteBorder: ImageView = view.findViewById(R.id.ivFavoriteBorder)

        val clBlocker: ConstraintLayout = view.findViewById(R.id.clBlocker)
        val tvEmpty: TextView = view.findViewById(R.id.tvEmpty)
        val clContenedorDescuento : ConstraintLayout = view.findViewById(R.id.clContenedorDescuento)
        val tvDescriptionDescuento : TextView = view.findViewById(R.id.tvDescriptionDescuento)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_collection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.text = dataSet[position].node.title
        var amount = dataSet[position].node.priceRange.minVariantPrice.amount
        val replace = amount.replace(",", ".")
        if (dataSet[position].node.compareAtPriceRange != null) {
            // Compares the highest compare-at variant price with the lowest variant price. With
            // compare-at "15,00" and price "12,50", 15.0 > 12.5 shows the discount box, whose text
            // is the raw compare-at string after "$".
            if (hasDiscount(dataSet[position].node.compareAtPriceRange.maxVariantPrice.amount.replace(",", ".").toDouble(), replace.toDouble())) {
                holder.clContenedorDescuento.visibility = View.VISIBLE
                holder.tvDescriptionDescuento.text = "$" + dataSet[position].node.compareAtPriceRange.maxVariantPrice.amount
            }else{
                holder.clContenedorDescuento.visibility = View.GONE
            }
        } else {
            holder.clContenedorDescuento.visibility = View.GONE
        }
        // Products tagged "xgramaje" get two figures: the unit price and 100 times it through
        // Utils.getDouble. A price of "0.35" gives "$0.35 por gramo /" and then the figure for
        // 35.0; trimIndent strips the raw string's indentation and its leading line break.
        if(dataSet[position].node.tags.contains("xgramaje")){
            holder.tvDescription.text =  """
            ${"$${replace}"} por gramo /
            ${"$${Utils.getDouble(replace.toDouble().times(100))}"} por 100 gramos""".trimIndent()
        }else{
            holder.tvDescription.text = Utils.getNumberMoney(replace.toDouble()).toString()
        }
        // Picasso's error drawable is used only when the first image URL fails to load. With no
        // images, a null path is handed to Picasso for this ImageView.
        if (dataSet[position].node.images.edges != null && dataSet[position].node.images.edges.isNotEmpty()) {
            Picasso.with(context)
                .load(dataSet[position].node.images.edges[0].node.transformedSrc)
                .error(R.drawable.logo_estado_natural)
                .into(holder.ivCollection)
        } else Picasso.with(context).load(null as String?).into(holder.ivCollection)

        holder.itemView.setOnClickListener { listener.itemSelected(Utils.createFavorite(dataSet[position])) }

        // The visible icon is taken as the current state: the icons are flipped at once and the
        // listener is told. The favorites list itself is not changed here, so a later rebind sets
        // the icons again from that list.
        holder.lyFavorite.setOnClickListener {
            if (holder.ivFavorite.visibility == View.VISIBLE) {
                holder.ivFavorite.visibility = View.GONE
                holder.ivFavoriteBorder.visibility = View.VISIBLE
                listener.removeFavorite(Utils.createFavorite(dataSet[position]))
            } else {
                holder.ivFavorite.visibility = View.VISIBLE
                holder.ivFavoriteBorder.visibility = View.GONE
                listener.setFavorite(Utils.createFavorite(dataSet[position]))
            }
        }

        // Sets the starting heart state for the row from the favorites list given at construction.
        if (Utils.isFavorite(favorites, dataSet[position])) {
            holder.ivFavorite.visibility = View.VISIBLE
            holder.ivFavoriteBorder.visibility = View.GONE
        } else {
            holder.ivFavorite.visibility = View.GONE
            holder.ivFavoriteBorder.visibility = View.VISIBLE
        }

        // Only positive variant quantities are summed. Quantities 3, -2 and 0 give 3, so the row
        // is enabled; if every quantity is 0 or below, the blocker and the empty label are shown
        // and itemView is disabled.
        var sum = 0
        for (node in dataSet[position].node.variants.edges) {
            if (node.node.quantityAvailable > 0) {
                sum += node.node.quantityAvailable
            }
        }
        if (sum > 0) {
            holder.clBlocker.visibility = View.GONE
            holder.tvEmpty.visibility = View.INVISIBLE
            holder.itemView.isEnabled = true
        } else {
            holder.clBlocker.visibility = View.VISIBLE
            holder.tvEmpty.visibility = View.VISIBLE
            holder.itemView.isEnabled = false
        }
    }

    override fun getItemCount() = dataSet.size

    /**
     * A compare-at price of 0.0 counts as no discount. Otherwise it must be strictly greater, so
     * 12.5 against 12.5 gives false.
     */
    fun hasDiscount(discount: Double, price: Double): Boolean {
        if (discount == 0.0){
            return false
        }
        return discount > price
    }
}
