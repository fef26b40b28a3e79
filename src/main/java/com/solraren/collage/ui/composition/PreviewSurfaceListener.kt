/*
 * Starts decoding and playback of path once the TextureView surface of an OpusPreviewActivity is
 * available, and releases the player when that surface is destroyed. The extractStarted flag kept
 * on the activity stops a recreated surface from launching a second decode.
 */
package com.solraren.collage.ui.composition

import android.graphics.SurfaceTexture
import android.view.TextureView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.q_2

class PreviewSurfaceListener(
    private val activity: OpusPreviewActivity,
    private val path: String
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int,
    ) {
        // 只启动一次解码播放
        if (!activity.extractStarted) {
            // Set before the launch, so a callback arriving while the coroutine is still pending
            // cannot start another.
            activity.extractStarted = true
            activity.lifecycleScope.launch(q_2.b) {
                activity.startExtractAndPlay(path, surface)
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int,
    ) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        activity.releasePlayer()
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
