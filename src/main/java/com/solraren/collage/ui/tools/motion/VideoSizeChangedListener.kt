/*
 * Refits the texture view whenever the player reports new video dimensions, using the same sizing
 * helper that the prepared listener calls at start.
 */
package com.solraren.collage.ui.tools.motion

import android.media.MediaPlayer
import android.view.TextureView

/** 视频尺寸发生变化时调用 */
internal class VideoSizeChangedListener(
    private val adapter: MotionAdapter,
    private val textureView: TextureView
) : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        MotionAdapter.fitTextureToView(textureView, width, height)
    }
}
