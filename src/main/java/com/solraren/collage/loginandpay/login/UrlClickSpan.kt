/*
 * A clickable text span that opens its stored URL through DpUtil.openUrl when tapped, and draws
 * its text in the danji_color color without an underline.
 */
package com.solraren.collage.loginandpay.login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.io.AppHelper
import app.util.DpUtil
import com.solraren.collage.R

class UrlClickSpan(val mUrl: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        DpUtil.openUrl(mUrl)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = AppHelper.getColor(R.color.danji_color)
        ds.isUnderlineText = false
    }
}
