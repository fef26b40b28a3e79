/*
 * Wraps a row's data binding, using its root as item view.
 */
package com.solraren.collage.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

 class MyViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
