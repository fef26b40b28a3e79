/*
 * Each invoke launches renderPhotoView on the main thread in the activity's lifecycleScope,
 * passing the width, height, stored resB step and loading dialog. It returns at once, and
 * destroying the activity cancels the job.
 */
package com.solraren.collage.ui.tools.layout

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.solraren.collage.util.ProgressAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 收到输出宽高后，在主线程渲染模板视图。 */
internal class DrawPhotoViewCallback(
    private val activity: LayoutActivity,
    private val resB: (Bitmap) -> Unit,
    private val loading: ProgressAlertDialog?,
) : (Int, Int) -> Unit {

    override fun invoke(p1: Int, p2: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            renderPhotoView(activity, p1, p2, resB, loading)
        }
    }
}
