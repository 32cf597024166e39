/*
 * A RecyclerView shows a list of branch addresses, one item_sucursales row per entry, and passes
 * that row's AddressResponse to the listener when its call or directions button is tapped. The
 * list is fixed at construction; getItemCount reads its size, and onBindViewHolder copies name,
 * phone, address, schedule and parking into the row's text views before wiring both buttons.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.sucursales.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.address.AddressResponse
import com.jalnoria.estadonatural.storefront.ui.modules.sucursales.interfaces.IListenerSucursales

class SucursalesAdapter(private val listSucursales : List<AddressResponse>, private val listener : IListenerSucursales) : RecyclerView.Adapter<SucursalesAdapter.ViewHolder>() {

    /**
     * Each row's views are found once, when the holder is created, so binding only sets text and
     * click listeners.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNameSucursal: TextView = view.findViewById(R.id.tvNameSucursal)
        val tvTelefonoSucursal: TextView = view.findViewById(R.id.tvTelefonoSucursal)
        val tvDireccionSucursal: TextView = view.findViewById(R.id.tvDireccionSucursal)
        val tvHorarioSucursal: TextView = view.findViewById(R.id.tvHorarioSucursal)
        val tvParkingSucursal: TextView = view.findViewById(R.id.tvParkingSucursal)
        val clContenedorBotonLlamar: ConstraintLayout = view.findViewById(R.id.clContenedorBotonLlamar)
        val clContenedorBotonDirecciones: ConstraintLayout = view.findViewById(R.id.clContenedorBotonDirecciones)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row gets layout params from its XML.
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sucursales, parent, false)

        return ViewHolder(adapterLayout)
    }

    override fun getItemCount() = listSucursales.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvNameSucursal.text = listSucursales[position].name
        holder.tvTelefonoSucursal.text = listSucursales[position].phone
        holder.tvDireccionSucursal.text = listSucursales[position].address
        holder.tvHorarioSucursal.text = listSucursales[position].schedule
        holder.tvParkingSucursal.text = listSucursales[position].parking

        // The lambda captures position at bind time; a recycled holder is bound again and gets a
        // new listener, so a tap reports the row shown at that moment.
        holder.clContenedorBotonLlamar.setOnClickListener {
            listener.callDirectionSucursal(listSucursales[position])
        }

        holder.clContenedorBotonDirecciones.setOnClickListener {
            listener.goDirectionSucursal(listSucursales[position])
        }
    }
}
