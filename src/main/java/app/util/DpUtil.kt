package app.util

import android.content.Intent
import android.graphics.drawable.Drawable
import address.AddressFetchThread
import androidx.core.content.ContextCompat
import com.solraren.collage.ui.me.WebViewActivity
import com.solraren.component.BasicApplication

/**
 * Small app-wide helpers that need only the application context: dp conversion, resource
 * lookups, opening a page in the in-app web view, and the device address used as the page id of
 * a purchase.
 */
object DpUtil {

    @JvmStatic
    fun dp2px(dp: Float): Int =
        (dp * BasicApplication.getInstance().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun getString(id: Int): String = BasicApplication.getInstance().getString(id)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(BasicApplication.getInstance(), id)

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(BasicApplication.getInstance(), id)

    /** Opens url (a bundled protocol page or a web address) in the in-app web view. */
    @JvmStatic
    fun openUrl(url: String) {
        val app = BasicApplication.getInstance()
        val intent = Intent(app, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }

    @JvmStatic
    fun openProtocol(url: String) = openUrl(url)

    /** Looks up the device address on a background thread and hands it to result. */
    @JvmStatic
    fun fetchPageId(result: (String) -> Unit) {
        AddressFetchThread(result, 1).start()
    }
}
