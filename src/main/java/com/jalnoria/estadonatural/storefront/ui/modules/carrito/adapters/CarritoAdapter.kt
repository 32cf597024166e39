/*
 * Shows the shopping-cart lines as a RecyclerView list and sends a row's delete or edit choice to
 * the listener. Each row shows the title, the picture, the unit price, the quantity and a line
 * total computed from price times quantity. Tapping a row opens a popup menu for that item. The
 * adapter only reads the list; the listener must handle any change, and the list must then be
 * refreshed through the usual RecyclerView notify calls.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.interfaces.IListenerAdapterCarrito
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.squareup.picasso.Picasso

/**
 * The adapter never changes this list, so its order and size are only those the caller supplies.
 */
internal class CarritoAdapter(private val listItemsCarrito: List<CheckoutModel>,
                                               private val context: Context,
                                                private val listener: IListenerAdapterCarrito) :
    RecyclerView.Adapter<CarritoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarritoAdapter.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_carrito_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvNameProductoCarrito.text = listItemsCarrito[position].title
        // A null or empty image URL clears the picture a recycled row may still show.
        if(!listItemsCarrito[position].image.isNullOrEmpty())
            Picasso.with(context)
                .load(listItemsCarrito[position].image)
                .into(holder.ivTelefonoSucursal)
        else Picasso.with(context).load(null as String?).into(holder.ivTelefonoSucursal)
        // Only the exact type "xgramage" gets per-gram labels; every other value, null included,
        // is shown as sold per piece.
        if(listItemsCarrito[position].type.equals("xgramage")){
            holder.tvCantidaGramo.text = "$ ${listItemsCarrito[position].price} por gramo"
            holder.tvCantidaDeProducto.text = "${listItemsCarrito[position].quantity} g"
        }else{
            holder.tvCantidaGramo.text = "$ ${listItemsCarrito[position].price} por pieza"
            holder.tvCantidaDeProducto.text = "${listItemsCarrito[position].quantity} pza"
        }
        // Price must be non-null, or the assertion throws while binding; e.g. price 3 and quantity
        // 250 pass 750 to the money formatter.
        holder.tvPrecioProducto.text = Utils.getNumberMoney(listItemsCarrito[position].price!! * listItemsCarrito[position].quantity).toString()
        // The listener is set again on every bind, so a recycled row opens the menu for the item
        // it currently shows.
        holder.itemView.setOnClickListener {
            crearPopPup(listItemsCarrito[position], holder.itemView)
        }
    }

    /**
     * Both menu entries pass the same item object to the listener and return true to consume the
     * click; any other id returns false and is left unhandled.
     */
    private fun crearPopPup (itemCarrito: CheckoutModel, view: View){
        val menu = PopupMenu(context, view)
        menu.inflate(R.menu.context_menu_carrito)
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.deleteCarrito -> {
                    listener.apply {
                        deleteItemCarrito(itemCarrito)
                    }
                    true
                }
                R.id.editCarrito -> {
                    listener.apply {
                        editItemCarrito(itemCarrito)
                    }
                    true
                }
                else -> false
            }
        }
        menu.show()
    }

    override fun getItemCount(): Int = listItemsCarrito.size

    /**
     * Looks up each child view once, when the row is inflated, so binding does no view searches.
     */
    internal class ViewHolder (view: View) : RecyclerView.ViewHolder(view){

        val tvNameProductoCarrito: TextView = view.findViewById(R.id.tvNameProductoCarrito)
        val ivTelefonoSucursal: ImageView = view.findViewById(R.id.ivTelefonoSucursal)
        val tvCantidaGramo: TextView = view.findViewById(R.id.tvCantidaGramo)
        val tvCantidaDeProducto: TextView = view.findViewById(R.id.tvCantidaDeProducto)
        val tvPrecioProducto: TextView = view.findViewById(R.id.tvPrecioProducto)
        val clContenedorPrin: ConstraintLayout = view.findViewById(R.id.clContenedorPrin)

    }


}
