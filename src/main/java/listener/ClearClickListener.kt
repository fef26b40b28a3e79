package listener

import android.view.View
import com.solraren.collage.ui.web.WebImgActivity

/**
 * Clear buttons (kind 9: the url box of the web capture page).
 */
class ClearClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            else -> (target as WebImgActivity).et_aw_url.setText("")
        }
    }
}
