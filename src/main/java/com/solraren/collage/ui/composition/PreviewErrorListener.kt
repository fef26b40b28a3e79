/*
 * Logs the MediaPlayer error codes with the video path and shows the play button. Returning true
 * marks the error handled, so the completion callback is not invoked.
 */
package com.solraren.collage.ui.composition

import android.media.MediaPlayer
import android.view.View
import com.solraren.component.LogUtils

class PreviewErrorListener(
    private val activity: OpusPreviewActivity,
    private val videoPath: String
) :
    MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        LogUtils.logDebug("bayes_log", "MediaPlayer error what=$what extra=$extra $videoPath")
        activity.binding.playButton.visibility = View.VISIBLE
        return true
    }
}
