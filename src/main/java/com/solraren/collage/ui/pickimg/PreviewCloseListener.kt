/*
 * Closes the preview by releasing its player, finishing, and leaving with a fade transition.
 */
package com.solraren.collage.ui.pickimg

import android.view.View
import com.solraren.collage.R

class PreviewCloseListener(val activity: PreviewActivity, val action: Int) : View.OnClickListener{
    override fun onClick(view: View) {
        // Released first, so playback stops before the activity goes away.
        activity.releasePlayer()
        activity.finish()
        activity.overridePendingTransition(
            R.anim.activity_fade_betweentransition_act_a,
            R.anim.activity_fade_betweentransition_act_b
        )
    }
}
