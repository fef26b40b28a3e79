/*
 * Forwards a click to the activity's doNext, and both action branches make that same call.
 */
package com.solraren.collage.ui.tools.motion

import android.view.View

/** 点击监听器，两种 [action] 行为完全一致 */
internal class MotionPhotoClickListener(
    private val activity: MotionPhotoActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.doNext()
            else -> activity.doNext()
        }
    }
}
