/*
 * Logs a playback failure and shows the cover over the preview video.
 */
package com.solraren.collage.ui.pickimg

import android.media.MediaPlayer
import android.view.View
import com.solraren.component.LogUtils

class PreviewErrorListener(val activity: PreviewActivity) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        LogUtils.logDebug("PreviewActivity", "MediaPlayer error what=$what extra=$extra")
        activity.binding.cover.visibility = View.VISIBLE
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true
    }
}
