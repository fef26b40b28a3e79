/*
 * Handles a tap on a mirror option for one item: it closes the shared popup, flips one mirror flag
 * on the item's model, has the adapter redraw that position and then reports the change through
 * the adapter's modified callback.
 */
package com.solraren.collage.ui.tools.motion

import android.view.View
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.thridtool.PopupManager

/** 点击监听器，利用 [action] 区分点击行为 */
internal class MirrorClickListener(
    private val data: SplicePhotoModel,
    private val adapter: MotionAdapter,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Action 0 toggles mirrorY, and every other action value toggles mirrorX.
            0 -> {
                PopupManager.getInstance()?.dismiss()
                data.mirrorY = !data.mirrorY
                adapter.applyMirror(position, data)
                adapter.onModified.invoke()
            }

            else -> {
                PopupManager.getInstance()?.dismiss()
                data.mirrorX = !data.mirrorX
                adapter.applyMirror(position, data)
                adapter.onModified.invoke()
            }
        }
    }
}
