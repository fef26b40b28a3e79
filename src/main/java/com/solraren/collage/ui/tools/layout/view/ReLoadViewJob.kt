/*
 * Runs a reload in two steps. First it awaits the view's suspending loadChangeBitmap for the path
 * and target size, and ordinary exceptions become a logged null. Then it switches to
 * Dispatchers.Main and runs ReLoadViewInnerJob, which checks the sequence number.
 */
package com.solraren.collage.ui.tools.layout.view

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.solraren.component.LogUtils

internal class ReLoadViewJob(
    private val view: AsymmetricRectangleView2,
    private val path: String?,
    private val requiredShortSide: Int,
    private val targetW: Float,
    private val targetH: Float,
    private val seq: Int,
    private val key: String?,
    private val containerLongSide: Float,
    private val effectiveDensity: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded: Bitmap? = try {
            view.loadChangeBitmap(path, requiredShortSide, targetW, targetH)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.logError("bayes_log", e.message)
            null
        }
        // This suspends until the main-thread update finishes, so invoke returns only after the
        // view state has changed.
        withContext(
            Dispatchers.Main,
            ReLoadViewInnerJob(seq, view, loaded, key, containerLongSide, effectiveDensity)
        )
    }
}
