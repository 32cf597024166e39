/*
 * Fills a spinner with product variant edges, showing each variant node's title in black in the
 * platform's simple_spinner_item layout. getView reuses the recycled view when one is given and
 * inflates a new one otherwise. BaseAdapter routes drop-down rows through the same getView, and
 * item ids are simply positions.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.category.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.shopify.buy3.Storefront

class SpinnerVariantAdapter(val list: List<Storefront.ProductVariantEdge>) : BaseAdapter() {

    override fun getCount() = this.list.size

    override fun getItem(position: Int): Any = this.list[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        val inflater = LayoutInflater.from(parent?.context)
        var view = convertView
        if (view == null) {
            view =
                inflater.inflate(android.R.layout.simple_spinner_item, null)
        }
        val textView = view?.findViewById<View>(android.R.id.text1) as TextView
        textView.setTextColor(Color.BLACK)
        textView.text = this.list[position].node.title

        return view
    }

    override fun getItemId(position: Int) = position.toLong()
}
