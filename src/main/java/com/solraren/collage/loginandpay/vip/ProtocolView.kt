/*
 * Compound view that inflates a three-text layout into itself and attaches a ProtocolClickListener
 * to two of its texts, secondText with 0 and firstText with 1. The listener gets the view itself,
 * so it can read the url, title and page fields that the caller sets on this view.
 */
package com.solraren.collage.loginandpay.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ThreeTextBinding
import kotlin.properties.Delegates

class ProtocolView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Delegates.notNull throws if read before assignment. init assigns it first, before any use.
     */
    private var binding: ThreeTextBinding by Delegates.notNull()
    var url = ""
    var title = ""
    // Page names for the protocol click events.
    var sourcePage = ""
    var currentPage = ""

    init {
        binding = ThreeTextBinding.inflate(LayoutInflater.from(context), this, true)
        binding.secondText.setOnClickListener(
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
