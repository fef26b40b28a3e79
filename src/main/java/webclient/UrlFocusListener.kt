package webclient

import android.view.View
import com.solraren.collage.ui.web.WebImgActivity

/**
 * Url box of the web capture page: while it has focus the suggestion row shows.
 */
class UrlFocusListener(private val activity: WebImgActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        activity.rv_aw_string.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
}
