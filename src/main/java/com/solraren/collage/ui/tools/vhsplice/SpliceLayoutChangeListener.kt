/*
 * One layout listener serving two kinds of view, chosen by type. Type 0 treats target as
 * SpliceActivity and logs rvContent's new and old size, the isVertical flag and the data count.
 * Type 1 treats target as TextStickerLayer and posts a LayerActionRunnable on it, but only when
 * the width or height really changed. Any other type does nothing, and a target that doesn't match
 * its type fails the cast with ClassCastException.
 */
package com.solraren.collage.ui.tools.vhsplice

import android.view.KeyEvent
import android.view.View
import com.solraren.collage.ui.tools.vhsplice.addText.LayerActionRunnable
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerLayer
import com.solraren.component.LogUtils

/**
 * 按 type 分派的 View.OnLayoutChangeListener：
 *   0    -> SpliceActivity 的 rvContent 布局变化日志
 *   1    -> TextStickerLayer 尺寸变化时 post LayerActionRunnable
 */
class SpliceLayoutChangeListener(
    val target: KeyEvent.Callback,
    val type: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, 
        left: Int, 
        top: Int, 
        right: Int, 
        bottom: Int,
        oldLeft: Int, 
        oldTop: Int, 
        oldRight: Int, 
        oldBottom: Int
    ) {
        when (type) {
            0 -> {
                val ctx = target as SpliceActivity
                // Sizes come from the edge pairs, so a view that only moves logs the same new and
                // old size.
                val newW = right - left
                val newH = bottom - top
                val oldW = oldRight - oldLeft
                val oldH = oldBottom - oldTop
                LogUtils.logDebug(
                    "bayes_log", 
                    "[SpliceFrame] rvContent 布局变化 ${newW}x$newH (旧 ${oldW}x$oldH) 竖拼=${ctx.isVertical} 数据量=${ctx.spliceModel.dataList.size}"
                )
            }
            
            1 -> {
                val layer = target as TextStickerLayer
                // A pure move is ignored. Going from (0,0,100,50) to (10,0,110,50) keeps 100x50
                // and posts nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posting defers the work to a later message instead of running it inside the
                    // current layout callback.
                    layer.post(LayerActionRunnable(layer, 1))
                }
            }

        }
    }
}
