/*
 * Shows a customer's orders as rows with the order number, processing date, number of lines and
 * total price. Rows come from the order edge list passed in. Tapping a row's main container passes
 * that order edge to IListenerHistorialCompras.seleccionarPedido.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.cuenta.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.interfaces.IListenerHistorialCompras
import com.shopify.buy3.Storefront

import java.text.SimpleDateFormat

class HistorialComprasAdapter(
    private val listOrders: List<Storefront.OrderEdge>,
    private val listener: IListenerHistorialCompras
) : RecyclerView.Adapter<HistorialComprasAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNumPedidoHistorial: TextView = view.findViewById(R.id.tvNumPedidoHistorial)
        val tvFechaPedidoHistorial: TextView = view.findViewById(R.id.tvFechaPedidoHistorial)
        val tvCantidadPedidoHistorial: TextView = view.findViewById(R.id.tvCantidadPedidoHistorial)
        val tvPrecioPedidoHistorial: TextView = view.findViewById(R.id.tvPrecioPedidoHistorial)
        val clContenedorPrincipalHistorialCompras: ConstraintLayout =
            view.findViewById(R.id.clContenedorPrincipalHistorialCompras)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_historial_compras, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listOrders.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new formatter is built on every bind, in the default locale. The pattern gives a
        // two-digit day, a month without padding and a four-digit year.
        val format = SimpleDateFormat("dd/M/yyyy")

        holder.tvNumPedidoHistorial.text =
            "Pedido #${listOrders[position].node.orderNumber}"

        holder.tvFechaPedidoHistorial.text =
            "${format.format(listOrders[position].node.processedAt.toDate())}"

        // Counts line item edges, not units. For example, two lines with quantities 3 and 1 show
        // "2 productos".
        holder.tvCantidadPedidoHistorial.text =
            "${listOrders[position].node.lineItems.edges.size} productos"

        // The total amount is shown exactly as the order returns it, with "$" in front.
        holder.tvPrecioPedidoHistorial.text = "$${listOrders[position].node.totalPriceV2.amount}"

        // The tap is set on the container layout, not on itemView, so only touches inside that
        // layout select the order.
        holder.clContenedorPrincipalHistorialCompras.setOnClickListener {
            listener.seleccionarPedido(listOrders[position])
        }
    }
}
