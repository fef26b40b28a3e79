package com.solraren.collage.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.solraren.collage.R
import com.solraren.collage.loginandpay.vip.dialog.WidthRatioDialog

/**
 * The app's plain message dialogs (layout dialog_my_alert: title, content, a left and a right
 * button). The right button answers true, the left one false.
 */
object DialogHelper {

    /**
     * title/confirmText/cancelText null keep the layout's defaults (no title, its button labels);
     * showCancel false hides the left button. Returns the shown dialog.
     */
    @JvmStatic
    fun showDialog(
        context: Context, title: String?, cancelText: String?, confirmText: String?, message: String?,
        cancelable: Boolean, showCancel: Boolean, callback: (Boolean) -> Unit
    ): WidthRatioDialog {
        val dialog = WidthRatioDialog(context, 0)
        dialog.setContentView(R.layout.dialog_my_alert)
        val titleView = dialog.findViewById<TextView>(R.id.title)
        val contentView = dialog.findViewById<TextView>(R.id.content)
        val leftButton = dialog.findViewById<TextView>(R.id.leftButton)
        val rightButton = dialog.findViewById<TextView>(R.id.rightButton)
        if (title.isNullOrEmpty()) {
            titleView?.visibility = View.GONE
        } else {
            titleView?.text = title
        }
        contentView?.text = message ?: ""
        cancelText?.let { leftButton?.text = it }
        confirmText?.let { rightButton?.text = it }
        leftButton?.visibility = if (showCancel) View.VISIBLE else View.GONE
        leftButton?.setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
        rightButton?.setOnClickListener {
            dialog.dismiss()
            callback(true)
        }
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        if (context !is Activity || (!context.isFinishing && !context.isDestroyed)) {
            dialog.show()
        }
        return dialog
    }

    /** Two buttons: confirmText (right, true) and cancelText (left, false). */
    @JvmStatic
    fun showTipDialog(
        context: Context, title: String?, message: String?, confirmText: String?, cancelText: String?,
        cancelable: Boolean, showCancel: Boolean, callback: (Boolean) -> Unit
    ): WidthRatioDialog = showDialog(context, title, cancelText, confirmText, message, cancelable, showCancel, callback)

    @JvmStatic
    fun showConfirm(
        context: Context, title: String?, message: String?, confirmText: String?, cancelText: String?,
        cancelable: Boolean, showCancel: Boolean, callback: (Boolean) -> Unit
    ): WidthRatioDialog = showTipDialog(context, title, message, confirmText, cancelText, cancelable, showCancel, callback)

    /** Asks before the original pictures are deleted; onConfirm runs only on the right button. */
    @JvmStatic
    fun showDeleteConfirm(context: Context, onConfirm: () -> Unit): WidthRatioDialog =
        showDialog(
            context, null, null, null, context.getString(R.string.delete_original_confirm), true, true
        ) { confirmed -> if (confirmed) onConfirm() }
}
