/*
 * Lists the customer's Shopify mailing addresses so that one can be picked for payment. Each row
 * shows the full name and a three-line address, and tapping the row passes the whole address edge
 * to the listener. The row layout is shared with an address list that can edit entries, so its
 * edit area is hidden here.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.carrito.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.ui.modules.carrito.interfaces.IListenerDirectionsAdapter
import com.shopify.buy3.Storefront

internal class DirectionsCarritoAdapter(private val listDirections: List<Storefront.MailingAddressEdge>, private val listener: IListenerDirectionsAdapter) : RecyclerView.Adapter<DirectionsCarritoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectionsCarritoAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mis_direcciones, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hidden on every bind, so the edit area never shows in this list, even on a recycled row.
        holder.clContenedorEditarDireccion.visibility = View.GONE
        // Fields are joined with string templates, so a null name part appears as the text "null".
        holder.tvName.text = listDirections[position].node.firstName + " " + listDirections[position].node.lastName
        // trimMargin removes the leading indentation up to each '|' and gives three lines, the
        // last shown as "CP" followed directly by the zip, e.g. "CP44100".
        holder.tvAddress.text= ("""${listDirections[position].node.address1}, ${listDirections[position].node.province},
            |${listDirections[position].node.city}, ${listDirections[position].node.country} 
            |CP${listDirections[position].node.zip}""".trimMargin())
        // Passes the edge, not just its node, so the listener gets the address as the list holds
        // it.
        holder.itemView.setOnClickListener {
            listener.seleccionarDirectionPago(listDirections[position])
        }
    }

    override fun getItemCount(): Int {
        return listDirections.size
    }

    internal class ViewHolder (view: View) : RecyclerView.ViewHolder(view){
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvAddress: TextView = view.findViewById(R.id.tvAddress)
        val clContenedorEditarDireccion: ConstraintLayout = view.findViewById(R.id.clContenedorEditar)
    }
}
