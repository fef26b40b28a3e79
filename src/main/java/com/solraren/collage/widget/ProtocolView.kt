/*
 * Compound view that inflates ItemProtocolBinding into itself and gives its two buttons
 * ProtocolClickListener instances, tagged 0 and 1, which receive this view.
 */
package com.solraren.collage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ItemProtocolBinding
import kotlin.properties.Delegates
import listener.ProtocolClickListener

class ProtocolView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * notNull throws if binding is read before init assigns it; init assigns it before any other
     * use.
     */
    private var binding: ItemProtocolBinding by Delegates.notNull()

    val firstText = ""
    val secondText = ""

    init{
        // attachToParent true adds the inflated layout directly as this view's children.
        binding = ItemProtocolBinding.inflate(LayoutInflater.from(context),this,true)
        binding.btnFirst.setOnClickListener(ProtocolClickListener(this,0))
        binding.btnSecond.setOnClickListener(ProtocolClickListener(this,1))
    }

}
