package base

import android.app.Activity
import android.view.View

/**
 * Back buttons of plain screens (kind 4: the invoice list): closes the activity. Kind 8: the
 * open button of the web capture page loads the typed address.
 */
class BackClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            8 -> {
                val activity = target as com.solraren.collage.ui.web.WebImgActivity
                val url = activity.et_aw_url.text.toString().trim()
                if (url.isNotEmpty()) {
                    activity.et_aw_url.clearFocus()
                    activity.wv_aw.loadUrl(if (url.contains("://")) url else "https://$url")
                }
            }
            else -> (target as Activity).finish()
        }
    }
}
