/*
 * Once the MediaPlayer is prepared, it sizes the video via applyVideoTransform, starts playback
 * and hides the play button. mp must be non-null.
 */
package com.solraren.collage.ui.composition

import android.media.MediaPlayer
import android.view.View

class PreviewPreparedListener(
    private val activity: OpusPreviewActivity
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) { // 视频资源准备好
        activity.applyVideoTransform(mp!!.videoWidth, mp.videoHeight)
        mp.start() // 并开始播放
        activity.binding.playButton.visibility = View.INVISIBLE
    }
}
