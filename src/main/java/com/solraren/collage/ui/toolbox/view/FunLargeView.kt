/*
 * Large cover view that inflates ItemCoverBinding into itself and applies its XML attributes once
 * at construction. funType is mapped to a ToolsType, and a background, an icon and a title are
 * each applied only when the attribute is set. The title also serves as the content description,
 * and the view becomes focusable.
 */
package com.solraren.collage.ui.toolbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ItemCoverBinding
import com.solraren.collage.R
import com.solraren.collage.config.ToolsType

class FunLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemCoverBinding.inflate(LayoutInflater.from(context), this, true)

    val funType: ToolsType

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunLargeView, defStyleAttr, 0)
        try {
            // attribute indices: 0 = type, 1 = background, 2 = icon, 3 = title
            funType = ToolsType.fromValue(typedArray.getInt(R.styleable.FunLargeView_funType, -1))
            typedArray.getResourceId(R.styleable.FunLargeView_largeBackground, 0)
                .apply {
                    // A resource id of 0 means the attribute is unset, so the layout's own
                    // background is kept.
                    if (this != 0) binding.rootView.setBackgroundResource(this)
                }
            typedArray.getResourceId(R.styleable.FunLargeView_largeIcon, 0)
                .apply {
                    if (this != 0) binding.imageView.setImageResource(this)
                }
            typedArray.getText(R.styleable.FunLargeView_largeName)?.apply {
                binding.titleView.text = this
                this@FunLargeView.contentDescription = this
            }

        } finally {
            // Recycling sits in finally, so the TypedArray is returned even when a lookup or
            // setter throws.
            typedArray.recycle()
        }
        isFocusable = true
    }
}
