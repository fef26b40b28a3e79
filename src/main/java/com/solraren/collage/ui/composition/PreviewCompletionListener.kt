/*
 * Makes the preview's play button visible again when the MediaPlayer finishes playback.
 */
package com.solraren.collage.ui.composition

import android.media.MediaPlayer
import android.view.View

class PreviewCompletionListener(private val activity: OpusPreviewActivity) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.binding.playButton.visibility = View.VISIBLE
    }
}
