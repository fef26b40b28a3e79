/*
 * Brings the still image back once a motion video finishes, on one of three screens chosen by
 * action. Because the activity is cast by action, the action given must match the activity's real
 * type, or onCompletion throws a ClassCastException.
 */
package com.solraren.collage.ui.pickimg

import android.media.MediaPlayer
import android.view.View
import com.solraren.collage.ui.result.ResultActivity
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity

class MotionCompletionListener(private val activity: BasicActivity,
    private val action: Int
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        when (action) {
            // Preview screen: only the cover is shown again, and its player is not released here.
            0 -> {
                (activity as PreviewActivity).let {
                    it.binding.cover.visibility = View.VISIBLE
                }
            }
            1->{
                (activity as ResultActivity).let {
                    LogUtils.logDebug("ResultMotion", "onCompletion: 播放结束，回落静态帧")
                    it.viewBinding.staticImage.visibility = View.VISIBLE
                    // The two result screens also release their player after it finishes.
                    it.releasePlayer()
                }
            }
            else -> {
                (activity as ResultActivity2).let {
                    LogUtils.logDebug("ResultMotion", "onCompletion: 播放结束，回落静态帧")
                    it.binding.staticImage.visibility = View.VISIBLE
                    it.releaseMediaPlayer()
                }
            }
        }
    }
}
