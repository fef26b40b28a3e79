/*
 * Lets the user open a page in a WebView and save the whole rendered page as one image. initView
 * sets up the WebView and wires the URL field and its helpers. It also fills a three-column grid
 * of URL fragments: a tap appends the fragment to the field, or, for the sample entry, loads a
 * fixed page. confirm works only once isWarningAccepted is true. It draws the page into a bitmap
 * as tall as its content, may add a watermark, saves it into a PhotoItem and, on success, passes
 * it on through toNextPage.
 */
package com.solraren.collage.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import imaging.ImageSaver
import com.solraren.collage.R
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.myutil.toNextPage
import com.solraren.collage.ui.base.BaseFunctionActivity
import permission.PermissionChecker
import webclient.UrlFocusListener
import webclient.WebViewClientImpl
import app.util.DpUtil
import com.solraren.collage.util.ProgressAlertDialog
import base.BackClickListener
import listener.ClearClickListener

@SuppressLint("SetJavaScriptEnabled")
class WebImgActivity : BaseFunctionActivity(R.layout.function_webimg, {
    /**
     * Lets draw render the full document rather than only the visible area; it has to take effect
     * before any WebView is created.
     */
    WebView.enableSlowWholeDocumentDraw()
}) {
    // Gate for confirm: while false, saving only shows the aw_warning toast.
    var isWarningAccepted = false

    // Views of function_webimg.
    val wv_aw: WebView get() = findViewById(R.id.wv_aw)
    // Each getter runs findViewById on every access instead of caching the view.
    val common_title: View get() = findViewById(R.id.common_title)
    val et_aw_url: EditText get() = findViewById(R.id.et_aw_url)
    val iv_aw_clear: ImageView get() = findViewById(R.id.iv_aw_clear)
    val tv_aw_open: TextView get() = findViewById(R.id.tv_aw_open)
    val rv_aw_string: RecyclerView get() = findViewById(R.id.rv_aw_string)

    override fun initView() {
        val webSettings = wv_aw.settings
        webSettings.setSupportZoom(true) //支持缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true) //支持新开窗口
        webSettings.setJavaScriptEnabled(true) //支持 JavaScript
        webSettings.setBuiltInZoomControls(true) //设置内置的缩放控件
        webSettings.useWideViewPort = true //大视图模式
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true //DOM Storage 使用 localStorage
        // Lets an HTTPS page load HTTP subresources, so pages with mixed content still render
        // fully.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        wv_aw.webChromeClient = WebChromeClient()
        wv_aw.webViewClient = WebViewClientImpl(this)
        common_title.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        et_aw_url.onFocusChangeListener = UrlFocusListener(this)
        iv_aw_clear.setOnClickListener(ClearClickListener(this, 9))
        tv_aw_open.setOnClickListener(BackClickListener(this, 8))

        val list = mutableListOf<String>().apply {
            this.add("https://")
            this.add("www.")
            this.add(".com")
            this.add("网页示例")
        }

        val adapter = UrlAdapter(list, { value: String ->
            if ("网页示例" == value) {
                wv_aw.loadUrl("https://www.demo-site.example")
            } else {
                val url = "${et_aw_url.text}$value"
                et_aw_url.setText(url)
                et_aw_url.setSelection(url.length)
                et_aw_url.requestFocus()
                val imm: InputMethodManager =
                    et_aw_url.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(et_aw_url, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 1)
        // Three columns, so the four fragments fill one row of three and a second row of one.
        rv_aw_string.layoutManager = GridLayoutManager(this, 3)
        rv_aw_string.adapter = adapter
    }

    /**
     * 确定
     */
    override fun confirm() {
        if (!isWarningAccepted) {
            showToast(getString(R.string.aw_warning))
            return
        }
        val loadingDialog = ProgressAlertDialog(this, DpUtil.getString(R.string.d_tips_pro_save), true)
        loadingDialog.show()
        try {
            // contentHeight is in CSS pixels, so it is scaled by density and scaleX to get bitmap
            // pixels; for example, 2000 × 2.0 density × 1.0 scale gives a 4000 px tall bitmap,
            // while the width stays the view's pixel width.
            val scale: Float = wv_aw.scaleX
            val height: Int =
                (scale * wv_aw.contentHeight * resources.displayMetrics.density).toInt()
            val bitmap: Bitmap = Bitmap.createBitmap(wv_aw.width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Because whole-document drawing was enabled, this renders the full content height and
            // not only what is on screen.
            wv_aw.draw(canvas)

            // The watermark is drawn onto the same canvas only when
            // PermissionChecker.hasPermission returns false.
            if (!PermissionChecker.hasPermission()) ImageSaver.drawWatermark(this, canvas)

            val photo = PhotoItem()
            // Only a true result from saveBitmap opens the next page, carrying the same PhotoItem
            // in a fresh DeliverModel.
            val bo = ImageSaver.saveBitmap(bitmap, photo)
            if (bo) {
                val deliverModel = DeliverModel()
                deliverModel.photoList.add(photo)
                toNextPage(this, deliverModel)
            }
            // The dialog is dismissed whether or not the save succeeded.
            loadingDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(getString(R.string.tips_work_failed))
            loadingDialog.dismiss()
        }
    }

    companion object {
        const val initialFlag = 0
    }

}
