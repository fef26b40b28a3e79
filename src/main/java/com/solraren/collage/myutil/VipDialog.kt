/*
 * A dialog built on ly_vip_dialog that reports its events through EventTracker, tagged with
 * sourcePage and featureTitle. The init block wires the buttons: the upgrade button goes to
 * SwitchClickListener, which logs eventSource, dismisses the dialog and passes 1 to result, while
 * the others go to listeners with their own codes. Each show() records an exposure event.
 */
package com.solraren.collage.myutil

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.DispatchClickListener as LoginClickListener
import com.solraren.collage.loginandpay.login.isLoggedIn
import com.solraren.collage.util.BaseKtLayoutDialog
import app.analytics.EventTracker

class VipDialog(val sourcePage: String,
                activity: FragmentActivity,
                hideVipHint: Boolean = true,
                result: (Int) -> Unit = {}) :
        BaseKtLayoutDialog(activity, R.layout.ly_vip_dialog, 0.8f) {
    companion object {
        const val featureTitle = "高级功能解锁"
    }

    private val vipHint: AppCompatTextView?
    val upgradeButton: AppCompatTextView?
    val closeButton: AppCompatTextView
    // SwitchClickListener logs this as the event name on an upgrade tap; it stays empty unless
    // assigned.
    var eventSource = ""

    init {
        val btnClose = findViewById<AppCompatImageView>(R.id.btn_close)
        val btnGetNow = findViewById<AppCompatTextView>(R.id.btn_get_info)
        val btnGetInfo = findViewById<AppCompatTextView>(R.id.btn_get_now)
        vipHint = findViewById(R.id.user_vip_hint)
        upgradeButton = findViewById(R.id.btn_upgrade)
        closeButton = findViewById(R.id.close)
        btnGetNow.setOnClickListener(VipDialogButtonListener(this, activity, 1))
        btnGetInfo.setOnClickListener(VipDialogButtonListener(this, activity, 0))
        // With hideVipHint false the hint stays visible and gets its own listener with code 2.
        if (hideVipHint) {
            vipHint?.visibility = View.GONE
        } else {
            vipHint?.setOnClickListener(VipDialogButtonListener(this, activity, 2))
        }
        upgradeButton?.setOnClickListener(SwitchClickListener(this, 1, result))
        btnClose.setOnClickListener(LoginClickListener(this, 5))
    }

    fun trackEvent(eventName: String) {
        EventTracker.report(sourcePage, featureTitle, eventName, "event_other")
    }

    fun reportEvent(eventName: String) = trackEvent(eventName)

    override fun show() {
        super.show()
        // Even when the constructor left it visible, the hint is hidden for a logged-in user each
        // time the dialog opens.
        if (isLoggedIn()) {
            vipHint?.visibility = View.GONE
        }
        trackEvent("高级功能解锁页面曝光")
    }
}
