/*
 * Handles taps on the second result screen. Action 0 either just closes this screen or, once the
 * original-photo deletion is done, opens the main screen and finishes the other non-main screens.
 * Any other action logs the tap and goes home the same way.
 */
package com.solraren.collage.ui.result

import android.view.View
import com.solraren.collage.MainActivity
import com.solraren.collage.base.BaseApplication

/**
 * ResultActivity2 点击监听器
 * action：0 返回，其他 回到首页
 */
class ResultActivity2ClickListener(
    private val activity: ResultActivity2,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                if (activity.originalDeleteDone) {
                    MainActivity.start(activity)
                    BaseApplication.getInstance().finishNonMainActivities()
                } else {
                    activity.finish()
                }
            }

            else -> {
                activity.logEvent("点击回到首页")
                MainActivity.start(activity)
                BaseApplication.getInstance().finishNonMainActivities()
            }
        }
    }
}
