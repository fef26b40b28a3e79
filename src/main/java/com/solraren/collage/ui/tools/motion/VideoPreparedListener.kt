/*
 * Once the player is prepared, starts playback and hides the cover image, but only if the item's
 * holder still maps to this playback state in the adapter's playbackStates.
 */
package com.solraren.collage.ui.tools.motion

import android.media.MediaPlayer
import android.view.TextureView
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** 视频准备完毕时调用 */
internal class VideoPreparedListener(
    private val adapter: MotionAdapter,
    private val state: MotionAdapter.PlaybackState,
    private val textureView: TextureView,
    private val imageView: AppCompatImageView
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // 先检查 ViewHolder 是否还持有当前状态
        if (adapter.playbackStates[state.holder] !== state) return
        // 适配宽高
        MotionAdapter.fitTextureToView(textureView, mp.videoWidth, mp.videoHeight)
        // 开始播放
        mp.start()
        imageView.visibility = View.INVISIBLE
    }
}
