/*
 * Routes taps on the main result screen using an action code fixed at construction, so each button
 * gets its own listener. Codes 0 and 1 close the screen or return home, and code 2 opens the
 * membership purchase page for the screen's source page. The other codes log the tap and act on
 * the first photo item, and do nothing when that item is null.
 */
package com.solraren.collage.ui.result

import android.view.View
import com.solraren.collage.MainActivity
import com.solraren.collage.base.BaseApplication
import com.solraren.collage.loginandpay.vip.activity.VipPayActivity
import com.solraren.collage.myutil.MyUtils

/**
 * 主结果页点击监听器
 * action：0 返回，1 回到首页，2 开通会员，3 图片预览，4 保存，5 删除原图后保存，其他 分享
 */
class ResultClickListener(
    private val activity: ResultActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // After deletion has finished, back goes to the main screen and clears the other
                // non-main screens instead of only closing this one.
                if (activity.deleteFinished) {
                    MainActivity.start(activity)
                    BaseApplication.getInstance().finishNonMainActivities()
                } else {
                    activity.finish()
                }
            }

            1 -> {
                activity.logEvent("点击回到首页")
                MainActivity.start(activity)
                BaseApplication.getInstance().finishNonMainActivities()
            }

            2 -> {
                VipPayActivity.start(activity, activity.sourcePage)
            }

            3 -> {
                activity.logEvent("点击图片预览")
                val isVip = activity.isVip.value
                // Only members get the preview; for anyone else the tap is logged and nothing more
                // happens.
                if (isVip) {
                    activity.firstPhotoItem?.let {
                        MyUtils.openPreview(activity, it.path, false)
                    }
                }
            }

            4 -> {
                activity.logEvent("点击保存")
                activity.firstPhotoItem?.let { photoItem ->
                    activity.handleSeniorUserAction(2, photoItem)
                }
            }

            5 -> {
                activity.logEvent("点击删除原图后保存")
                activity.firstPhotoItem?.let { photoItem ->
                    activity.handleSeniorUserAction(3, photoItem)
                }
            }

            else -> {
                // Every code not matched above, negative ones included, falls through to share.
                // Share passes 1 to handleSeniorUserAction, while save passes 2 and
                // delete-then-save passes 3.
                activity.logEvent("点击分享")
                activity.firstPhotoItem?.let { photoItem ->
                    activity.handleSeniorUserAction(1, photoItem)
                }
            }
        }
    }
}
