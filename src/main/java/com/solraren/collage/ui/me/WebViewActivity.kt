/*
 * Shows the page named by the "url" extra in a WebView with JavaScript, DOM storage and zoom
 * enabled and caching turned off. A missing or empty URL produces an error toast and closes the
 * screen straight away.
 */
package com.solraren.collage.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.widget.Toast
import com.solraren.collage.R
import com.solraren.component.BasicApplication
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.ToastHolder
import app.binding.WebViewBinding

class WebViewActivity : BasicActivity() {

    val binding by lazy { WebViewBinding.inflate(LayoutInflater.from(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // webView
        with(binding.webView.settings) {
            setSupportZoom(true) // 支持缩放
            javaScriptCanOpenWindowsAutomatically = true // 支持通过js打开新窗口
            javaScriptEnabled = true
            setBuiltInZoomControls(true)
            useWideViewPort = true
            loadWithOverviewMode = true //调整到适合webview大小
            useWideViewPort = true //调整到大视窗
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE // 不加载缓存内容
        }

        // A null or empty extra both take the error branch.
        val url = intent.getStringExtra("url")
        if (url.isNullOrEmpty())  { // error
            val toastMessage = getString(R.string.toast_webview_error)
            val application = BasicApplication.getInstance()
            // A blank resource string skips the toast, but the activity still finishes.
            if ("" != toastMessage) {
                // 超过15个字符时长时间显示
                val duration = if (toastMessage.length <= 15) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
                // Reuses the single toast kept in ToastHolder, so a repeated error replaces the
                // text of the same toast instead of stacking a new one.
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(toastMessage)
                    toast.duration = duration
                } else {
                    // Built on the application context so the toast can outlive this activity,
                    // which finishes right after.
                    ToastHolder.toast = Toast.makeText(application, toastMessage, duration)
                }
                ToastHolder.toast?.show()
            }
            finish()
        } else {
            binding.webView.loadUrl(url)
            // Navigation inside the page is then handled by MeWebViewClient.
            binding.webView.webViewClient = MeWebViewClient()
        }
    }
}
