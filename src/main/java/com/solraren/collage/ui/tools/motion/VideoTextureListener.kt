/*
 * Ties a video item's playback to its TextureView surface. Playback starts once the surface
 * exists, and the player state is released when the surface is destroyed.
 */
package com.solraren.collage.ui.tools.motion

import android.graphics.SurfaceTexture
import android.view.TextureView
import androidx.appcompat.widget.AppCompatImageView

/** TextureView 生命周期回调 */
internal class VideoTextureListener(
    private val adapter: MotionAdapter,
    private val state: MotionAdapter.PlaybackState,
    private val textureView: TextureView,
    private val imageView: AppCompatImageView,
    private val videoPath: String
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
        // The surface may arrive after the holder was rebound, so playback starts only if this
        // state is still the holder's current one.
        if (adapter.playbackStates[state.holder] === state) {
            adapter.startPlayback(state, textureView, imageView, videoPath, st)
        }
    }

    override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release the SurfaceTexture itself once the player
        // state has been released.
        state.release()
        return true
    }

    override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
}
