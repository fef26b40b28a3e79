/*
 * On a player error, logs the error codes with the video path and shows the cover image so the
 * item does not stay blank.
 */
package com.solraren.collage.ui.tools.motion

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.solraren.component.LogUtils

internal class VideoErrorListener(
    private val videoPath: String,
    private val state: MotionAdapter.PlaybackState,
    private val imageView: AppCompatImageView
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // 错误发生时，显示封面图并记录日志
        LogUtils.logDebug("huhuhu", "MediaPlayer error what=$what extra=$extra $videoPath")
        imageView.visibility = View.VISIBLE
        // Returning true marks the error as handled, so the player does not also call its
        // completion listener.
        return true
    }
}
