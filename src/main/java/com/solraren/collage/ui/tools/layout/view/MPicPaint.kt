package com.solraren.collage.ui.tools.layout.view

import android.graphics.Color
import android.graphics.Paint

/**
 * Each call returns a new anti-aliased, dithered white fill paint with bitmap filtering and round
 * caps and joins, so callers can change it without affecting others.
 */
internal object MPicPaint : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            isAntiAlias = true
            isFilterBitmap = true
            strokeWidth = 5f
            color = Color.WHITE
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }
}
