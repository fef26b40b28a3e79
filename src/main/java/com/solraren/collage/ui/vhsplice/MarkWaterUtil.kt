/*
 * Holds a watermark label built lazily from the app name string. addWatermark only logs the width
 * and height and draws nothing on the canvas.
 */
package com.solraren.collage.ui.vhsplice

import android.graphics.Canvas
import com.solraren.component.LogUtils
import com.umeng.R
import com.solraren.component.util.ResUtils

object MarkWaterUtil {
    /**
     * Built on first access by putting @ in front of the app name.
     */
    private val text by lazy {
        "@${ResUtils.getString(R.string.app_name)}"
    }
    private val textWidth by lazy {
        0f
    }

    fun addWatermark(w: Int, h: Int, canvas: Canvas) {
        LogUtils.debug("fu_fu","非vip用户增加水印: w:$w  h:$h")
    }
}
