package com.solraren.collage.loginandpay.vip.activity

import android.hardware.camera2.TotalCaptureResult
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.common.util.concurrent.ListenableFuture
import g.c0_2
import g.x_2
import app.futures.a_2

/**
 * target is cast per interface: VipPayActivity for insets, x_2 for apply. Any other target throws
 * ClassCastException.
 */
class VipPayInsetsListener(private val target: Any, private val extraHeight: Int) :
    OnApplyWindowInsetsListener, a_2 {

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

    override fun apply(input: Any?): ListenableFuture<*> {
        val target = target as x_2
        val info = input as TotalCaptureResult
        if (c0_2.b(extraHeight, info)) {
            target.f = x_2.j
        }
        return target.h.b(info)
    }
}
