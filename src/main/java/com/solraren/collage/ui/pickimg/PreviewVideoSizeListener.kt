/*
 * Saves each reported video size on the activity and refits the view, so later surface resizes can
 * reuse that size.
 */
package com.solraren.collage.ui.pickimg

import android.media.MediaPlayer

class PreviewVideoSizeListener(val activity: PreviewActivity) :
    MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        activity.pair = width to height
        activity.applyAspectTransform(width, height)
    }
}
