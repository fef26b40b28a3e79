/*
 * Card view that inflates CardItemBinding2 into itself and configures it once from XML attributes.
 * An integer attribute is mapped to a ToolsType, and an optional icon and an optional title are
 * applied when present. The title also becomes the view's content description, and the view is
 * made focusable.
 */
package com.solraren.collage.ui.toolbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.CardItemBinding2
import com.solraren.collage.R
import com.solraren.collage.config.ToolsType

class FunCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CardItemBinding2.inflate(LayoutInflater.from(context), this, true)

    val funType: ToolsType

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunCenterView, defStyleAttr, 0)
        try {
            // attribute indices: 0 = icon, 1 = title, 2 = type
            funType = ToolsType.fromValue(typedArray.getInt(R.styleable.FunCenterView_funType, -1))
            typedArray.getResourceId(R.styleable.FunCenterView_centerIcon, 0).apply {
                if (this != 0) binding.imageView.setImageResource(this)
            }
            typedArray.getText(R.styleable.FunCenterView_centerName)?.apply {
                binding.titleView.text = this
                this@FunCenterView.contentDescription = this
            }
        } finally {
            // Recycling in finally returns the TypedArray even if fromValue or a setter throws.
            typedArray.recycle()
        }
        isFocusable = true
    }

}
