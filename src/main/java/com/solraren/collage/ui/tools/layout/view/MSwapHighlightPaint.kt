package com.solraren.collage.ui.tools.layout.view

import android.graphics.Color
import android.graphics.Paint

/**
 * Each call returns a new 12-pixel anti-aliased, dithered stroke paint with round caps and joins.
 * Its color is parsed from a fixed hex string on every call.
 */
internal object MSwapHighlightPaint : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 12f
            color = Color.parseColor("#FF5FA2")
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }
}
