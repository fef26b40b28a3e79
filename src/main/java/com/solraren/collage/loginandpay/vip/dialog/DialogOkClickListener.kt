/*
 * On click, dismisses the WidthRatioDialog only when dismissOnClick is set, then always passes
 * true to okListener, so dismiss() is called before the listener runs.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.view.View

//自定义点击监听器
class DialogOkClickListener(private val dismissOnClick: Boolean, private val dialog: WidthRatioDialog, private val okListener: (Boolean) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (dismissOnClick) {
            dialog.dismiss()
        }
        okListener(true)
    }
}
