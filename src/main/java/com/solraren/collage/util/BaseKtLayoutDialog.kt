/*
 * Base for layout-backed dialogs: it inflates the given layout at construction, and on every show
 * it centres the window and sizes it as a fraction of the screen. Showing first checks
 * LoadingDialogs.canShow. Both dismiss and setOnDismissListener pass the dialog to
 * LoadingDialogs.track. Subclasses look up their views in their own init blocks.
 */
package com.solraren.collage.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.solraren.component.LogUtils
import com.solraren.component.util.AppUtils
import dialog.LoadingDialogs

abstract class BaseKtLayoutDialog(
    context: Context, @LayoutRes layoutResID: Int,
    private val widthRatio: Float = 0.5f,//窗口宽度比例
    private val heightRatio: Float = -1f,//窗口高度比例,为负值或0的话,取WRAP_CONTENT
    @StyleRes themeResId: Int = 0//自定义主题ID
) : Dialog(context, themeResId) {
    /**
     * This runs before any subclass init block, so subclasses can call findViewById on the
     * inflated layout right away.
     */
    init {
        setContentView(layoutResID)
    }

    /**
     * These secondary constructors give Java callers the default ratios and theme.
     */
    constructor(context: Context, layoutResID: Int) : this(context, layoutResID, 0.5f, -1f, 0)

    constructor(context: Context, layoutResID: Int, widthRatio: Float) //用宽度比例创建对话框
            : this(context, layoutResID, widthRatio, -1f, 0)

    constructor(context: Context, layoutResID: Int, widthRatio: Float, heightRatio: Float)
            : this(context, layoutResID, widthRatio, heightRatio, 0)

    override fun show() {
        if (!LoadingDialogs.canShow(context)) return
        super.show()
        this.window?.run {
            // Colour 0 is fully transparent, so only the layout's own background is drawn.
            setBackgroundDrawable(ColorDrawable(0))

            val attrs = attributes
            val screenWidth = this.context?.resources?.displayMetrics?.widthPixels
            val screenHeight = this.context?.resources?.displayMetrics?.heightPixels
            attrs.gravity = Gravity.CENTER
            // The screen width and widthRatio go to AppUtils.multiplyDecimal as strings, and the
            // result is parsed as a Double and truncated to Int, so a result of "607.5" gives 607.
            attrs.width = AppUtils.multiplyDecimal(screenWidth.toString(), widthRatio.toString()).toDouble().toInt()
            // A heightRatio of zero or less, as the default -1 is, leaves the height to the
            // content.
            attrs.height = if (heightRatio <= 0f) ViewGroup.LayoutParams.WRAP_CONTENT else
                AppUtils.multiplyDecimal(screenHeight.toString(), heightRatio.toString()).toDouble().toInt()
            // Assigning attributes back is what applies the edited params to the window.
            attributes = attrs
        }
    }

    /**
     * 销毁前判断context、isShowing
     */
    final override fun dismiss() {
        LoadingDialogs.track(this)
        try {
            // The dialog closes only if it is showing and, when the base context is an Activity,
            // only while that Activity is neither finishing nor destroyed. Any throwable,
            // including a failed ContextWrapper cast, is logged rather than rethrown.
            if (isShowing) {
                val ctx = (context as ContextWrapper).baseContext
                if (ctx is Activity) {
                    if (!ctx.isFinishing && !ctx.isDestroyed)
                        super.dismiss()
                } else {
                    super.dismiss()
                }
            }
        } catch (e: Throwable) {
            LogUtils.logError("bayes_log", e.message)
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        LoadingDialogs.track(this)
        super.setOnDismissListener(listener)
    }

}
