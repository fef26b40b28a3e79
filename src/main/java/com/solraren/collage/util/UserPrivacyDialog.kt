/*
 * Privacy consent dialog at 80% of the screen width. It builds one text from five string
 * resources, and two of them become tappable links to local HTML protocol pages. The layout's
 * refuse and agree buttons are wired to ToolClickListener and DispatchClickListener. Back and
 * outside touches are disabled, so a choice has to be made with a button.
 */
package com.solraren.collage.util

import android.content.Context
import com.solraren.collage.loginandpay.vip.DispatchClickListener
import com.solraren.collage.ui.tools.vhsplice.ToolClickListener
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.UrlClickSpan
import com.solraren.component.BasicApplication
import app.io.AppHelper

class UserPrivacyDialog(
    context: Context,
    ok: () -> Unit = {},
) : BaseKtLayoutDialog(context, R.layout.dialog_user_privacy, 0.8f) {

    init {
        val str1 = AppHelper.getStringById(R.string.userPrivacy1)
        val str05 = AppHelper.getStringById(R.string.userPrivacy05)
        val str2 = AppHelper.getStringById(R.string.userPrivacy2)
        val str15 = AppHelper.getStringById(R.string.userPrivacy15)
        val str3 = AppHelper.getStringById(R.string.userPrivacy3)

        // The span covers the whole str05 text. SPAN_INCLUSIVE_EXCLUSIVE lets text typed at its
        // start join the link, but not text typed at its end.
        val ss1 = SpannableString(str05)
        // The page name comes from the component module's user_protocol string, and the page is
        // loaded from the app's assets/protocol folder as an HTML file.
        val userUrl = "file:///android_asset/protocol/${BasicApplication.getInstance()
            .getString(com.solraren.component.R.string.user_protocol)}.html"
        ss1.setSpan(UrlClickSpan(userUrl), 0, str05.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val ss2 = SpannableString(str15)
        // The privacy page is found the same way, from the privacy_protocol string.
        val privacyUrl = "file:///android_asset/protocol/${BasicApplication.getInstance()
            .getString(com.solraren.component.R.string.privacy_protocol)}.html"
        ss2.setSpan(UrlClickSpan(privacyUrl), 0, str15.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val content = findViewById<TextView>(R.id.tv_dup_content)
        val cancelButton = findViewById<TextView>(R.id.tv_dup_no)
        val confirmButton = findViewById<TextView>(R.id.tv_dup_yes)

        // The append order gives the text str1, user link, str2, privacy link, str3; each link
        // sits between plain parts.
        content.append(str1)
        content.append(ss1)
        content.append(str2)
        content.append(ss2)
        content.append(str3)
        // Without LinkMovementMethod the TextView would not pass taps to the UrlClickSpan links.
        content.movementMethod = LinkMovementMethod.getInstance()

        // Refusing closes the app; agreeing stores the consent, then runs ok.
        cancelButton.setOnClickListener(ToolClickListener(2))

        // The dialog itself and ok are handed to DispatchClickListener, so ok runs only through
        // that listener.
        confirmButton.setOnClickListener(DispatchClickListener(this, 20, ok))

        // With both turned off, the dialog cannot be closed without pressing one of the two
        // buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
