/*
 * Reapplies the TextureView transform each time MediaPlayer reports a new video size, routing to
 * ResultActivity for variant 0 and ResultActivity2 otherwise. This keeps the shown frame matching
 * the video's dimensions.
 */
package com.solraren.collage.ui.result

import android.media.MediaPlayer
import android.view.TextureView
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity

/**
 * 视频尺寸变化监听器
 * variant 为 0 时对应 ResultActivity，其他对应 ResultActivity2
 */
class ResultVideoSizeListener(
    private val activity: BasicActivity,
    private val textureView: TextureView,
    private val variant: Int
) : MediaPlayer.OnVideoSizeChangedListener {

    override fun onVideoSizeChanged(player: MediaPlayer, width: Int, height: Int) {
        LogUtils.logDebug("ResultMotion", "onVideoSizeChanged: ${width}x${height}")
        // Width and height are taken from the callback arguments, so the transform uses the newly
        // reported size.
        if (variant != 0) {
            (activity as ResultActivity2).applyVideoTransform(textureView, width, height)
        } else {
            (activity as ResultActivity).adjustTextureTransform(textureView, width, height)
        }
    }
}
