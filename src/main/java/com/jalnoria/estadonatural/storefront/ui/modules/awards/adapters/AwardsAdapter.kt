/*
 * Binds a list of products that can be bought with points to award cards. Each card shows the
 * reward's name, its money value, the exchange text and its image. The exchange button is enabled
 * only when the user's point balance covers the product's point price. The list and balance are
 * fixed when the adapter is built, so a changed balance needs a new adapter. Clicks are handed to
 * the IListenerAwards implementation, which decides what happens next.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.awards.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.models.awards.PointProduct
import com.jalnoria.estadonatural.storefront.ui.modules.awards.interface_.IListenerAwards
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.squareup.picasso.Picasso

class AwardsAdapter(
        private val listAwards: List<PointProduct>,
        private val pointsBalance: Int,
        private val context: Context,
        private val listener: IListenerAwards
) : RecyclerView.Adapter<AwardsAdapter.ViewHolder>(){

    /**
     * Looks up each card's views once per inflated card, so binding during scrolling does not
     * search the view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val tvNameProductoAward: TextView
        val ivAward: ImageView
        val tvPrecioAward: TextView
        val tvCantidaDePuntos : TextView
        val btnExChangeAward: Button
        val clContenedorPrincipal: ConstraintLayout

        init {
            tvNameProductoAward = view.findViewById(R.id.tvNameProductoAward)
            ivAward = view.findViewById(R.id.ivAward)
            tvPrecioAward = view.findViewById(R.id.tvPrecioAward)
            tvCantidaDePuntos = view.findViewById(R.id.tvCantidaDePuntos)
            btnExChangeAward = view.findViewById(R.id.btnExChangeAward)
            clContenedorPrincipal = view.findViewById(R.id.clContenedorPrincipal)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_award_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productAward = listAwards[position]

        holder.tvNameProductoAward.text = productAward.reward.name
        holder.tvPrecioAward.text = "${Utils.getNumberMoney(productAward.reward.value)}"
        holder.tvCantidaDePuntos.text = productAward.exchangeDescription

        // In the else branch, loading a null path instead of skipping the call lets Picasso cancel
        // any request still pending for this recycled ImageView.
        if(!productAward.reward.imageUrl.isNullOrEmpty()){
            Picasso.with(context).load(productAward.reward.imageUrl).into(holder.ivAward)
        } else Picasso.with(context).load(null as String?).into(holder.ivAward)

        // Example: a price of 500 with a balance of 300 gives a gray, disabled button, while a
        // price of 300 with a balance of 300 stays gold and enabled. Both branches set the
        // background and the enabled state, because recycled holders keep whatever the previous
        // item set.
        if(productAward.pointsPrice > pointsBalance){
            holder.btnExChangeAward.setBackgroundResource(R.drawable.background_gray_strong_rounded)
            holder.btnExChangeAward.isEnabled = false
        }else{
            holder.btnExChangeAward.setBackgroundResource(R.drawable.backgroun_gold_rounded)
            holder.btnExChangeAward.isEnabled = true
        }

        // The listener is reset on every bind and captures this position's product, so a recycled
        // button reports the item now shown rather than the old one.
        holder.btnExChangeAward.setOnClickListener {
            listener.awardSelected(productAward)
        }
    }

    override fun getItemCount(): Int {
        return listAwards.size
    }
}
