/*
 * Starts preview playback once the player is ready.
 */
package com.solraren.collage.ui.pickimg

import android.media.MediaPlayer
import android.view.View

class PreviewPreparedListener(val activity: PreviewActivity) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        activity.applyAspectTransform(player.videoWidth, player.videoHeight)
        player.start()
        // The view is fitted before start, and the cover is hidden only after playback begins.
        activity.binding.cover.visibility = View.INVISIBLE
    }
}
