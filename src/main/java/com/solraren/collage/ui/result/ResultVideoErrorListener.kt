/*
 * Handles MediaPlayer errors for either result screen, picked by variant as in the other result
 * listeners. It logs the error codes and video path, shows the cover view again and releases that
 * screen's player.
 */
package com.solraren.collage.ui.result

import android.media.MediaPlayer
import android.view.View
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity

/**
 * 视频错误回调监听器
 * variant 为 0 时对应 ResultActivity，其他对应 ResultActivity2
 */
class ResultVideoErrorListener(
    private val videoPath: String,
    private val activity: BasicActivity,
    private val variant: Int
) : MediaPlayer.OnErrorListener {

    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        val logTag = "ResultMotion"

        if (variant != 0) {
            val refactored = activity as ResultActivity2
            LogUtils.logError(logTag, "onError: what=$what extra=$extra, path=$videoPath")
            refactored.binding.videoCover.visibility = View.VISIBLE
            refactored.releaseMediaPlayer()
        } else {
            val original = activity as ResultActivity
            LogUtils.logError(logTag, "onError: what=$what extra=$extra, path=$videoPath")
            original.viewBinding.videoCover.visibility = View.VISIBLE
            original.releasePlayer()
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true
    }
}
