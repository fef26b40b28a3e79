/*
 * Applies one reload result on the main thread. The result is used only while its seq still equals
 * the view's loadSerial. It writes the view's shared bitmap, scale and retry-key state.
 */
package com.solraren.collage.ui.tools.layout.view

import android.graphics.Bitmap
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

/**
 * 在主线程应用加载结果:序号已过期则忽略;加载成功时替换图片、更新缩放并重绘,
 * 失败时按 key 累计连续失败次数。
 */
@Suppress("RedundantSuspendModifier", "PrivatePropertyName")
internal class ReLoadViewInnerJob(
    private val seq: Int,
    private val view: AsymmetricRectangleView2,
    private val loaded: Bitmap?,
    private val key: String?,
    private val containerLongSide: Float,
    private val effectiveDensity: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (seq != view.loadSerial) return
        // A detached view is handled like a failed load, even when a bitmap arrived.
        if (loaded != null && view.isAttachedToWindow) {
            view.sameSizeRetries = 0
            view.previousKey = null
            view.sourceBitmap = loaded
            // Example: an 800x1200 bitmap with a containerLongSide of 400 gives 800/400 = 2.0. A
            // side of zero or less falls back to effectiveDensity.
            view.bitmapScale = if (containerLongSide > 0f) {
                min(loaded.width, loaded.height) / containerLongSide
            } else effectiveDensity
            view.clampTranslation()
            view.invalidate()
        } else {
            view.lastKey = null
            // Repeated failures for the same key keep counting up. A different key restarts the
            // count at 1.
            if (view.previousKey == key) {
                view.sameSizeRetries++
            } else {
                view.previousKey = key
                view.sameSizeRetries = 1
            }
        }
    }
}
