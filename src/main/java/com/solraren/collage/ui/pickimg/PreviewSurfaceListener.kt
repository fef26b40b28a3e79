/*
 * Ties the preview player to the TextureView's surface: playback starts when the surface appears,
 * the last known video size is reapplied on resize, and the player is released when the surface is
 * destroyed.
 */
package com.solraren.collage.ui.pickimg

import android.graphics.SurfaceTexture
import android.view.TextureView

class PreviewSurfaceListener(val activity: PreviewActivity, val videoPath: String) :
    TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(
        st: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        activity.playVideo(videoPath,st)
    }

    override fun onSurfaceTextureSizeChanged(
        st: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        val pair = activity.pair
        // pair stays null until a video size has been reported, and then nothing is refitted.
        pair?.let {
            activity.applyAspectTransform(pair.first, pair.second)
        }
    }

    override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
        activity.releasePlayer()
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
}
