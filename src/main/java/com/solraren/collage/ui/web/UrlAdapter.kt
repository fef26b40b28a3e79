/*
 * Binds a list of strings to rows inflated from item_url. Each row shows its string and passes
 * that string to the supplied callback when the row's root layout is tapped.
 */
package com.solraren.collage.ui.web

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R

/**
 * Url suggestion row of the web capture page; a tap reports the row's text. [type] is the row
 * style (1: suggestion chips).
 */
class UrlAdapter(
    private val list: List<String>,
    private val onItemClick: (String) -> Unit,
    private val type: Int = 1
) : RecyclerView.Adapter<UrlAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_url, parent, false))

    override fun getItemCount(): Int = list.size

    /**
     * Every position returns the same type, and onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int = type

    override fun onBindViewHolder(holder: Holder, position: Int) = bindView(holder.itemView, list[position])

    /**
     * Sets a fresh listener on each bind, so a recycled row reports its current string and not the
     * one it showed before.
     */
    fun bindView(view: View, data: String) {
        val tv = view.findViewById<TextView>(R.id.tv_iu_url)
        tv.text = data
        view.findViewById<ConstraintLayout>(R.id.cl_iu_root).setOnClickListener {
            onItemClick(data)
        }
    }
}
