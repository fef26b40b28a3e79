/*
 * Connects a TextureView's surface lifecycle to motion-video playback on one of two result
 * screens. The variant picks the screen: 0 casts the activity to ResultActivity and any other
 * value to ResultActivity2, so a mismatched activity throws ClassCastException. Playback starts on
 * the surface when it becomes available, and the screen's player is released when the surface is
 * destroyed.
 */
package com.solraren.collage.ui.result

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity

/**
 * Surface 纹理生命周期监听器
 * variant 为 0 时对应 ResultActivity，其他对应 ResultActivity2
 */
class ResultSurfaceListener(
    private val activity: BasicActivity,
    private val videoPath: String,
    private val textureView: TextureView,
    private val variant: Int
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        LogUtils.logDebug("ResultMotion", "onSurfaceTextureAvailable: ${width}x$height")

        if (variant != 0) {
            val refactored = activity as ResultActivity2
            // The surface can become available after the screen is destroyed, and this flag keeps
            // playback from starting then.
            if (!refactored.destroyed) {
                ResultActivity2.playMotionVideo(refactored, videoPath, surface, textureView)
            }
        } else {
            val original = activity as ResultActivity
            if (!original.destroyed) {
                ResultActivity.playMotionVideo(original, videoPath, surface, textureView)
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        LogUtils.logDebug("ResultMotion", "onSurfaceTextureDestroyed")
        if (variant != 0) {
            (activity as ResultActivity2).releaseMediaPlayer()
        } else {
            (activity as ResultActivity).releasePlayer()
        }
        // Returning true tells TextureView it may release the SurfaceTexture right away, since the
        // player using it has just been released.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
