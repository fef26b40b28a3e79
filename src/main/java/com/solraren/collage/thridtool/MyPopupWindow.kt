package com.solraren.collage.thridtool

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

/**
 * A focusable popup that closes on a touch outside it; its own background is transparent, the
 * content draws its own.
 */
class MyPopupWindow(contentView: View, width: Int, height: Int) :
    PopupWindow(contentView, width, height, true) {
    init {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
