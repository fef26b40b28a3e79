package com.solraren.collage.loginandpay.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.solraren.collage.databinding.ItemProtocolBinding
import kotlin.properties.Delegates

class ProtocolView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var binding: ItemProtocolBinding by Delegates.notNull()
    var url = ""
    var title = ""

    init {
        // attachToParent is true, so the inflated layout becomes this view's children.
        binding = ItemProtocolBinding.inflate(LayoutInflater.from(context), this, true)
        // thirdText passes code 0 and firstText code 1 to the same listener type, which gets this
        // view and its url and title.
        binding.thirdText.setOnClickListener(
            ProtocolClickListener(
                this,
                0
            )
        )
        binding.firstText.setOnClickListener(
            ProtocolClickListener(
                this,
                1
            )
        )
    }


}
