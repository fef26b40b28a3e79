/*
 * Reward dialog with invite, give-up and close buttons, each wired to DialogClickListener with its
 * own type. Every button dismisses the dialog, and only the invite button, type 0, goes on to
 * sharing.
 */
package com.solraren.collage.ui.vipfree

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.R
import com.solraren.collage.util.BaseKtLayoutDialog

class ShareVipRewardDialog(
    val activity: FragmentActivity,
    val sourcePage: String
) : BaseKtLayoutDialog(activity, R.layout.dialog_share_vip_free, 0.75f) {
    /**
     * Passed as the current page name to ShareUtil.startShare.
     */
    val popupName = "七天免费弹窗"

    init {
        setCanceledOnTouchOutside(true)
        this.window?.setWindowAnimations(R.style.bottom_dialog_window_anim)

        val shareBtn = findViewById<TextView>(R.id.tv_dhs_invite)
        val ignoreBtn = findViewById<TextView>(R.id.tv_dhs_giveup)
        val closeBtn = findViewById<View>(R.id.iv_dhs_cancel)
        shareBtn.setOnClickListener(DialogClickListener(this, 0))
        ignoreBtn.setOnClickListener(DialogClickListener(this, 1))
        closeBtn.setOnClickListener(DialogClickListener(this, 2))
    }

    companion object {
        val defaultCode: Int = 0
    }
}
