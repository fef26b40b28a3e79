/*
 * Starts motion-video playback once MediaPlayer is prepared, on ResultActivity for variant 0 and
 * ResultActivity2 otherwise. It logs the video size, duration and destroyed flag. Unless the
 * screen is destroyed, it fits the TextureView to the video size, starts playback and hides the
 * cover view.
 */
package com.solraren.collage.ui.result

import android.media.MediaPlayer
import android.view.TextureView
import android.view.View
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity

/**
 * 视频就绪回调监听器
 * variant 为 0 时对应 ResultActivity，其他对应 ResultActivity2
 */
class ResultVideoPreparedListener(
    private val activity: BasicActivity,
    private val textureView: TextureView,
    private val variant: Int
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer) {
        val logTag = "ResultMotion"
        LogUtils.logDebug(
            logTag,
            "onPrepared: video=${player.videoWidth}x${player.videoHeight}, duration=${player.duration}, isDestroyed=${
                if (variant != 0) (activity as ResultActivity2).destroyed else (activity as ResultActivity).destroyed
            }"
        )

        if (variant != 0) {
            val refactored = activity as ResultActivity2
            // The screen may be destroyed before preparation completes; in that case nothing is
            // started or hidden.
            if (!refactored.destroyed) {
                refactored.applyVideoTransform(textureView, player.videoWidth, player.videoHeight)
                player.start()
                // The cover is hidden only after start, so it stays over the texture until
                // playback has begun.
                refactored.binding.videoCover.visibility = View.INVISIBLE
            }
        } else {
            val original = activity as ResultActivity
            if (!original.destroyed) {
                original.adjustTextureTransform(textureView, player.videoWidth, player.videoHeight)
                player.start()
                original.viewBinding.videoCover.visibility = View.INVISIBLE
            }
        }
    }
}
