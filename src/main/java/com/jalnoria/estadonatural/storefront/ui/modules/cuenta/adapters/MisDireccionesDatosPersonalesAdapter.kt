/*
 * Lists the customer's mailing addresses, each as a name line and a three-line address. The rows
 * are filled from the address edge list passed in. A tap on the edit container or on the whole row
 * passes that address edge to IListenerDatosPersonales.editarDireccion.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interfaces.IListenerDatosPersonales
import com.shopify.buy3.Storefront

class MisDireccionesDatosPersonalesAdapter(
    private val listDirections: List<Storefront.MailingAddressEdge>,
    private val listener: IListenerDatosPersonales
) :
    RecyclerView.Adapter<MisDireccionesDatosPersonalesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvAddress: TextView = view.findViewById(R.id.tvAddress)
        val clContenedorEditarDireccion: ConstraintLayout =
            view.findViewById(R.id.clContenedorEditar)
        val ibEditAddress: ImageButton = view.findViewById(R.id.ibEditAddress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mis_direcciones, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listDirections.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // First and last name are joined with a single space.
        holder.tvName.text = "${listDirections[position].node.firstName} ${listDirections[position].node.lastName}"

        // trimMargin removes the indentation up to each "|", leaving three lines. The first reads
        // "address1, province,", the second "city, country", and the third "CP" directly followed
        // by the zip code.
        holder.tvAddress.text = """${listDirections[position].node.address1}, ${listDirections[position].node.province},
            |${listDirections[position].node.city}, ${listDirections[position].node.country} 
            |CP${listDirections[position].node.zip}""".trimMargin()

        // The edit container and the row below trigger the same call, so either tap opens the
        // editor for this address.
        holder.clContenedorEditarDireccion.setOnClickListener {
            listener.editarDireccion(listDirections[position])
        }

        holder.itemView.setOnClickListener {

            listener.editarDireccion(listDirections[position])
        }
    }
}
