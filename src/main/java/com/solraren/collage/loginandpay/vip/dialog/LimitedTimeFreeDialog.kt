/*
 * Builds a dialog from a fixed layout, passing 0.8f to BaseKtLayoutDialog: the open image
 * dismisses it and then runs posClick, while the close image or a touch outside only dismisses it.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import com.solraren.collage.R
import com.solraren.collage.util.BaseKtLayoutDialog

/**
 * 描述： 限时免费
 */
class LimitedTimeFreeDialog(activity: Activity, private val posClick: () -> Unit = {}) :
    BaseKtLayoutDialog(activity, R.layout.dialog_limited_time_free, 0.8f) {

    init {
        setCanceledOnTouchOutside(true)
        window?.setWindowAnimations(android.R.style.Animation_Translucent)
        // dismiss() comes before posClick, so the callback runs with the dialog already closing;
        // posClick defaults to an empty lambda.
        findViewById<AppCompatImageView>(R.id.ivOpen).setOnClickListener {
            dismiss()
            posClick()
        }
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }
}
