/*
 * Shows saved FavoriteModel entries with the same item_collection card layout as the product list,
 * reading title, prices, tag and image straight from each model. Every row is drawn as a favorite,
 * and the heart only calls removeFavorite. A card tap hands the model to itemSelected unchanged.
 * There is no stock check, so rows are never blocked.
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
import com.squareup.picasso.Picasso

class FavoritesAdapter(
    private val dataSet: List<FavoriteModel>,
    private val context: Context,
    private val listener: ICollectionListener
) : RecyclerView.Adapter<FavoritesAdapter.ViewHolder>() {

    /**
     * Holds only the views this adapter binds; the layout's blocker views are left as inflated.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val ivCollection: ImageView = view.findViewById(R.id.ivCollection)

        val lyFavorite: LinearLayout = view.findViewById(R.id.lyFavorite)
        val ivFavorite: ImageView = view.findViewById(R.id.ivFavorite)
        val ivFavoriteBorder: ImageView = view.findViewById(R.id.ivFavoriteBorder)
        val clContenedorDescuento : ConstraintLayout = view.findViewById(R.id.clContenedorDescuento)
        val tvDescriptionDescuento : TextView = view.findViewById(R.id.tvDescriptionDescuento)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_collection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.text = dataSet[position].title
        val minPrice = dataSet[position].minPrice
        // When maxPrice is set, minPrice must also be non-null, because the !! throws otherwise.
        if (dataSet[position].maxPrice != null) {
            if (hasDiscount(dataSet[position].maxPrice!!, minPrice!!)) {
                holder.clContenedorDescuento.visibility = View.VISIBLE
                // maxPrice is a Double, so the box shows its toString form, for example "$15.0"
                // for 15.0.
                holder.tvDescriptionDescuento.text = "$" + dataSet[position].maxPrice
            }else{
                holder.clContenedorDescuento.visibility = View.GONE
            }
        } else {
            holder.clContenedorDescuento.visibility = View.GONE
        }
        // Unlike CollectionAdapter's tags.contains check, this needs tag to equal "xgramaje"
        // exactly. A minPrice of 0.35 gives "$0.35 por gramo /" plus Utils.getDouble(35.0); other
        // tags show "$" followed by minPrice.
        holder.tvDescription.text =  if(dataSet[position].tag == "xgramaje") {
            """
            $${dataSet[position].minPrice.toString()} por gramo /
            $${Utils.getDouble(dataSet[position].minPrice!! * 100)} por 100 gramos""".trimIndent()
        }else{
            "$"+ dataSet[position].minPrice
        }

        // An empty image string is treated like null, and a null path is handed to Picasso instead
        // of a URL.
        if (dataSet[position].image != null && dataSet[position].image!!.isNotEmpty()) {
            Picasso.with(context)
                    .load(dataSet[position].image)
                    .error(R.drawable.logo_estado_natural)
                    .into(holder.ivCollection)
        } else Picasso.with(context).load(null as String?).into(holder.ivCollection)

        holder.itemView.setOnClickListener { listener.itemSelected(dataSet[position]) }

        // Nothing changes on screen here; the row stays filled until the listener acts on the
        // removal.
        holder.lyFavorite.setOnClickListener {
            listener.removeFavorite(dataSet[position])
        }


        // Every row here is a favorite, so the filled heart is always shown.
        holder.ivFavorite.visibility = View.VISIBLE
        holder.ivFavoriteBorder.visibility = View.GONE

    }

    override fun getItemCount() = dataSet.size

    fun hasDiscount(discount: Double, price: Double): Boolean {
        if (discount == 0.0){
            return false
        }
        return discount > price
    }
}
