/*
 * Fills rows with the line items of one Storefront order, using the cart item layout. Each row
 * shows the title, the first product image, the unit price with a gram or piece label, the
 * quantity and a line total. onCreateViewHolder inflates a row and onBindViewHolder refills it for
 * a position, reading straight from the list passed in. Tapping a row hands that line item edge to
 * the IListenerDetalleCompra.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interfaces.IListenerDetalleCompra
import com.shopify.buy3.Storefront
import com.squareup.picasso.Picasso

class DetalleCompraAdapter(
    private val listItemsOrder: List<Storefront.OrderLineItemEdge>,
    private val context: Context,
    private val listener: IListenerDetalleCompra
) :
    RecyclerView.Adapter<DetalleCompraAdapter.ViewHolder>() {

    /**
     * Looks up the five row views once per inflated row, so each bind only sets text and images.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNameProductoCarrito: TextView = view.findViewById(R.id.tvNameProductoCarrito)
        val ivTelefonoSucursal: ImageView = view.findViewById(R.id.ivTelefonoSucursal)
        val tvCantidaGramo: TextView = view.findViewById(R.id.tvCantidaGramo)
        val tvCantidaDeProducto: TextView = view.findViewById(R.id.tvCantidaDeProducto)
        val tvPrecioProducto: TextView = view.findViewById(R.id.tvPrecioProducto)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_carrito_adapter, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listItemsOrder.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A missing title becomes an empty string, so a reused row does not keep the previous
        // line's name.
        if(listItemsOrder[position].node.title != null){
            holder.tvNameProductoCarrito.text = listItemsOrder[position].node.title
        } else holder.tvNameProductoCarrito.text = ""

        // A recycled row keeps no picture or figures from the line it showed before.
        Picasso.with(context).load(null as String?).into(holder.ivTelefonoSucursal)
        // With no variant there is no price or quantity to show, so all three figures are blanked
        // and the blocks below are skipped.
        if(listItemsOrder[position].node.variant == null){
            holder.tvCantidaGramo.text = ""
            holder.tvCantidaDeProducto.text = ""
            holder.tvPrecioProducto.text = ""
        }

        if(listItemsOrder[position].node.variant != null){
            // The image loads only when the product has at least one image and the first one has a
            // non-empty transformedSrc. Otherwise the image view stays cleared from the load
            // above.
            if(!listItemsOrder[position].node.variant.product.images.edges.isNullOrEmpty() && listItemsOrder[position].node.variant != null){
                if (!listItemsOrder[position].node.variant.product.images.edges[0].node.transformedSrc.isNullOrEmpty()) {
                    Picasso.with(context)
                        .load(listItemsOrder[position].node.variant.product.images.edges[0].node.transformedSrc)
                        .into(holder.ivTelefonoSucursal)
                }
            }
        }


        if(listItemsOrder[position].node.variant != null){
            // Products whose tags contain exactly "xgramaje" are sold by weight. For example, an
            // amount of 12.50 and a quantity of 250 show "$ 12.50 por gramo" and "250 g". Any
            // other product is labelled "pza".
            if(listItemsOrder[position].node.variant.product.tags.contains("xgramaje")){
                holder.tvCantidaGramo.text = "$ ${listItemsOrder[position].node.variant.priceV2.amount} por gramo"
                holder.tvCantidaDeProducto.text = "${listItemsOrder[position].node.quantity} g"
            }
            else if(listItemsOrder[position].node.variant != null){
                holder.tvCantidaGramo.text = "$ ${listItemsOrder[position].node.variant.priceV2.amount} por pza"
                holder.tvCantidaDeProducto.text = "${listItemsOrder[position].node.quantity} pza"
            }
        }

        if(listItemsOrder[position].node.variant != null) {
            // The total is quantity times the parsed amount, as a Double. For example, quantity 3
            // with amount "12.50" gives 3 * 12.5 = 37.5, shown as "$37.5".
            holder.tvPrecioProducto.text =
                "$${(listItemsOrder[position].node.quantity.toInt()) * (listItemsOrder[position].node.variant.priceV2.amount.toDouble())}"
        }

        // The listener receives the whole edge for the position captured when this row was bound.
        holder.itemView.setOnClickListener {
            listener.addItemCarrito(listItemsOrder[position])
        }

    }
}
