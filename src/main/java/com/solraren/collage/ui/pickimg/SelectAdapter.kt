/*
 * Lists the picked photos in a RecyclerView with a single row layout, loading each image with
 * Glide and sending clicks to DispatchClickListener. Stable ids are turned on, and each id is
 * taken from the photo's flag or path, so RecyclerView can match rows across list updates.
 */
package com.solraren.collage.ui.pickimg

import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoImageBinding
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.vip.DispatchClickListener
import com.solraren.collage.model.PhotoItem
import com.bumptech.glide.Glide

class SelectAdapter(
    list: List<PhotoItem>,
    val deleteCallback: (pos:Int)->Unit = {},
    val previewCallback: (PhotoItem)->Unit = {}
) : BaseRvAdapter<PhotoItem, TwoImageBinding>(list,
    R.layout.item_pick_select){

    init {
        setHasStableIds(true)
    }

    override fun bindItem(holder: MyViewHolder<TwoImageBinding>, data: PhotoItem) {
        val binding = holder.binding as TwoImageBinding
        // An empty path skips the Glide load.
        if(data.path.isNotEmpty()){
            Glide.with(mContext).load(data.path).into(binding.imageTwo)
        }
        // imageOne dispatches with the holder and code 10, while the row root dispatches with the
        // PhotoItem and code 11.
        binding.imageOne.setOnClickListener(DispatchClickListener(holder, 10,this))
        binding.root.setOnClickListener(DispatchClickListener(this, 11, data))
    }

    override fun getItemId(position: Int): Long {
        // A position outside the list gives NO_ID instead of throwing.
        val target = items.getOrNull(position) ?: return RecyclerView.NO_ID
        // A positive flag is the id as it is, so flag 7 gives id 7. Flag 0 falls back to
        // path.hashCode(), so two such items with equal paths get the same id.
        return if (target.flag > 0) target.flag else target.path.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_pick_select
    }

    private companion object {
        private const val DEFAULT_VALUE = 0
    }
}
