/*
 * Watches layout passes for a view, and the kind value picks one of two jobs. Kind 0 casts the
 * target to SwZoomDragImageView, unregisters itself on the first pass and sets that view's
 * centerPoint. Any other kind casts the target to a View and detects the soft keyboard by
 * comparing the window's visible frame height with baselines kept in the view's tags. When the
 * height drops or rises by more than 100dp, it invokes the (Int) -> Unit stored under the open or
 * close tag. All state between passes lives in those tags, so the listener holds no fields of its
 * own.
 */
package com.solraren.collage.thridtool

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver

import com.solraren.collage.R

/**
 * 按 kind 分派不同控件的全局布局回调
 */
class GlobalLayoutDispatcher(val target: KeyEvent.Callback?, val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                (target as SwZoomDragImageView).run {
                    // Removed on the first pass, so centerPoint is set once and later size changes
                    // do not update it.
                    viewTreeObserver.removeOnGlobalLayoutListener(this@GlobalLayoutDispatcher)

                    val loc = IntArray(2)
                    getLocationInWindow(loc)
                    // loc[1] is the view's top in window coordinates, so a height of 800 with a
                    // top of 120 gives a center y of 520.
                    val parentTop = loc[1]

                    centerPoint.set(
                        (this.width / 2).toFloat(),
                        ((this.height / 2).toFloat() + parentTop)
                    )
                }
            }
            else -> {
                var target = target as View
                val originHeight: Any? = target.getTag(R.id.kbl_origin_height)
                // The baseline is written only when the tag is missing or negative, so the height
                // from the first pass is kept until someone stores a negative value.
                if (originHeight !is Int || originHeight < 0) {
                    target.setTag(R.id.kbl_origin_height, target.height)
                }
                val r = Rect()
                target.getWindowVisibleDisplayFrame(r)
                val visibleHeight = r.height()
                val originVisibleHeight: Any? = target.getTag(R.id.kbl_origin_visible_height)
                if (originVisibleHeight !is Int || originVisibleHeight < 0) {
                    target.setTag(R.id.kbl_origin_visible_height, visibleHeight)
                }
                val lastHeight =
                    (target.getTag(R.id.kbl_origin_visible_height) as? Int) ?: -1
                // With a baseline of 2000 and a visible height of 1200 now, reduceSize is 800.
                val reduceSize = lastHeight - visibleHeight
                val keyboardOpened: Any? = target.getTag(R.id.kbl_keyboard_opened)
                if (keyboardOpened != true) {
                    // 100dp is converted with the system display metrics, so at density 3 the
                    // threshold is 300px.
                    if (reduceSize > TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            100f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    ) {
                        (target.getTag(R.id.kbl_open_keyboard) as ((Int) -> Unit)?)?.invoke(reduceSize)
                        // The flag stops the open callback from firing again on later passes while
                        // the keyboard stays up.
                        target.setTag(R.id.kbl_keyboard_opened, true)
                    }
                }
                val nowIsOpen: Any? = target.getTag(R.id.kbl_keyboard_opened)
                if (nowIsOpen == true) {
                    val lastVisibleHeight: Any? = target.getTag(R.id.kbl_visible_height)
                    // Closing is measured against the previous pass's visible height, not the
                    // baseline. A change from 1200 to 2000 exceeds the threshold and passes the
                    // original height to the callback, or -1 if none was stored.
                    if (lastVisibleHeight is Int && lastVisibleHeight > 0) {
                        val closeReduceSize =
                            visibleHeight - (target.getTag(R.id.kbl_visible_height) as Int)
                        if (closeReduceSize > TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                100f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        ) {
                            (target.getTag(R.id.kbl_close_keyboard) as ((Int) -> Unit)?)?.invoke(
                                if (target.getTag(R.id.kbl_origin_height) !is Int) -1 else target.getTag(
                                    R.id.kbl_origin_height
                                ) as Int
                            )
                            target.setTag(R.id.kbl_keyboard_opened, false)
                        }
                    }
                }
                // Written on every pass so the next closing check measures only the change since
                // this pass.
                target.setTag(R.id.kbl_visible_height, visibleHeight)
            }
        }
    }
}
