package com.solraren.collage.loginandpay.vip.activity

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the pay page's bottom bar above the navigation bar: its bottom padding follows the inset
 * and its height is the inset plus extraHeight. (The camera-internal AsyncFunction branch this
 * class also served is cut: nothing in the app uses it.)
 */
class VipPayInsetsListener(private val target: Any, private val extraHeight: Int) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val target = target as VipPayActivity
        val bottomInsets = insets.getInsets(
            WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout()
        ).bottom
        val bottomLayout = target.binding.bottomLayout

        // Unchanged insets skip the padding and layout-params reset, avoiding a relayout on every
        // dispatch.
        if (bottomLayout.paddingBottom != bottomInsets){
            val left = bottomLayout.paddingLeft
            val top = bottomLayout.paddingTop
            val right = bottomLayout.paddingRight
            bottomLayout.setPadding(left, top, right, bottomInsets)
            val layoutParams = bottomLayout.layoutParams
            // Height tracks the inset, e.g. a 48 px inset plus an extraHeight of 120 gives 168.
            layoutParams.height = bottomInsets + extraHeight
            bottomLayout.layoutParams = layoutParams
        }
        // Insets are returned unconsumed so other views still receive them.
        return insets
    }

}
