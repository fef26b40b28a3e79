/*
 * Shows a dialog pinned to the bottom of the screen, full width and wrapping its height.
 * setContentView places the caller's view inside the base_bottom_dialog layout, and show applies
 * gravity, animation, size and cancel behaviour just before displaying.
 */
package com.solraren.collage.base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.solraren.collage.R

 open class BaseBottomDialog(context: Context) : Dialog(context, R.style.open_dialog) {

    private var contentView: View? = null

    /**
     * Each call inflates a fresh wrapper and adds content to its bottom_body container, so the
     * caller's view must not already have a parent.
     */
    final override fun setContentView(content: View) {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.base_bottom_dialog, null)
        contentView?.findViewById<LinearLayout>(R.id.bottom_body)?.addView(content)
        contentView?.let {
            super.setContentView(it)
        }
    }

    final override fun show() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.AnimeBottom)
        }
        // The attributes are assigned back to the window so the changed width and height take
        // effect.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }.also { attr ->
            window?.attributes = attr
        }

        // 设置点击外部和返回键可关闭
        setCanceledOnTouchOutside(true) // 点击弹窗外部区域时关闭
        setCancelable(true) // 按返回键时关闭

        super.show() // 显示弹窗
    }
}
