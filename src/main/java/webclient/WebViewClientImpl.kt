package webclient

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solraren.collage.ui.web.WebImgActivity

/**
 * Keeps navigation inside the page's WebView and shows the current address in the url box; once
 * a page has finished loading it may be captured.
 */
class WebViewClientImpl(private val activity: WebImgActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        activity.isWarningAccepted = false
        activity.et_aw_url.setText(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        activity.isWarningAccepted = true
    }
}
