package com.solraren.collage.ui.web

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter

class UrlAdapter protected constructor() : BaseRvAdapter<String>(null, 0) {
    override fun bindView(view: View, data: String) {
        val tv = view.findViewById<TextView>(R.id.tv_iu_url)
        tv.text = data
        // The listener sits on the row root, so a tap anywhere reports the row's string. With no
        // listener set, taps are ignored.
        view.findViewById<ConstraintLayout>(R.id.cl_iu_root).setOnClickListener {
            mOnRvItemClickListener?.onItemClick(it, data)
        }
    }
}
