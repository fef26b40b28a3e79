/*
 * Forwards each new video width and height from the MediaPlayer to the activity's
 * applyVideoTransform.
 */
package com.solraren.collage.ui.composition

import android.media.MediaPlayer

class PreviewVideoSizeListener(private val activity: OpusPreviewActivity) :
    MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        activity.applyVideoTransform(width, height)
    }
}
