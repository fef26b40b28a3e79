/*
 * Runs when an item's video reaches its end and makes the cover image visible again, after
 * VideoPreparedListener hid it when playback began.
 */
package com.solraren.collage.ui.tools.motion

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** 视频播放完毕时触发，显示封面图 */
internal class VideoCompletionListener(
    private val state: MotionAdapter.PlaybackState,
    private val imageView: AppCompatImageView
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) { // 视频播放完毕，显示封面
        imageView.visibility = View.VISIBLE
    }
}
