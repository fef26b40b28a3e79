package dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import com.solraren.collage.util.ProgressAlertDialog
import com.solraren.component.LogUtils

/**
 * The loading/progress dialogs the editors show while they render or save, and the check that a
 * dialog may be shown at all (its activity is alive).
 */
object LoadingDialogs {

    /** True when the activity behind context is neither finishing nor destroyed. */
    @JvmStatic
    fun canShow(context: Context?): Boolean {
        var ctx = context
        while (ctx is ContextWrapper && ctx !is Activity) {
            ctx = ctx.baseContext
        }
        return ctx !is Activity || ctx.isValidForShow()
    }

    @JvmStatic
    fun Activity.isValidForShow(): Boolean = !isFinishing && !isDestroyed

    /** Notes a dialog that is being closed or given a dismiss listener. */
    @JvmStatic
    fun track(dialog: Dialog) {
        LogUtils.logDebug("bayes_log", "dialog: ${dialog.javaClass.simpleName} showing=${dialog.isShowing}")
    }

    /** A loading dialog, not shown yet. */
    @JvmStatic
    fun create(context: Context): ProgressAlertDialog = ProgressAlertDialog(context)

    @JvmStatic
    fun createProgressDialog(context: Context): ProgressAlertDialog = create(context)

    /** A loading dialog, already shown (when its activity allows). */
    @JvmStatic
    fun show(context: Context): ProgressAlertDialog = create(context).also { if (canShow(context)) it.show() }

    @JvmStatic
    fun showLoading(context: Context): ProgressAlertDialog = show(context)

    @JvmStatic
    fun progressDialog(context: Context): ProgressAlertDialog = show(context)
}
