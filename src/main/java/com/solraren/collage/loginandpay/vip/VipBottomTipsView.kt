/*
 * Compound view that shows one line of tip text. The text comes either from the first attribute of
 * the VipBottomTipsView styleable in XML or from later setTips calls.
 */
package com.solraren.collage.loginandpay.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.solraren.collage.R
import app.binding.ProtocolBinding
import kotlin.properties.Delegates

class VipBottomTipsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var binding: ProtocolBinding by Delegates.notNull()
    init {
        binding = ProtocolBinding.inflate(LayoutInflater.from(context), this, true)
        // The TypedArray is recycled in finally, so it is released even if reading or setting the
        // text throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VipBottomTipsView, 0, 0)
        try {
            val content: String? = typedArray.getString(0)
            setTips(content)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * A null content leaves the current text untouched instead of clearing it.
     */
    fun setTips(content: String?) {
        content?.let {
            binding.textView.text = it
        }
    }
}
