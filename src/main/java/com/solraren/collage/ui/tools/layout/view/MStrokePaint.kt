package com.solraren.collage.ui.tools.layout.view

import android.graphics.Paint
import app.io.AppHelper
import com.solraren.collage.R

/**
 * Each call returns a new 15-pixel anti-aliased, dithered stroke paint with round caps and joins.
 * Its color is read from the half_trans resource through AppHelper on every call.
 */
internal object MStrokePaint : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 15f
            color = AppHelper.getColor(R.color.half_trans)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }
}
