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

import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.navigation.NavigationView
import com.tencent.connect.avatar.ImageActivity
import com.zackratos.kblistener.kblistener.R

/**
 * 按 kind 分派不同控件的全局布局回调
 */
class GlobalLayoutDispatcher(val target: KeyEvent.Callback?, val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * kind must match the target's type; a mismatched target fails at the cast.
     */
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                (target as SwZoomDragImageView).run {
                    // Removed first, so this runs only for the first layout.
                    viewTreeObserver.removeOnGlobalLayoutListener(this@GlobalLayoutDispatcher)

                    val loc = IntArray(2)
                    getLocationInWindow(loc)
                    val parentTop = loc[1]

                    // x is in view coordinates, while y is offset by the view's top in the window.
                    centerPoint.set(
                        (this.width / 2).toFloat(),
                        ((this.height / 2).toFloat() + parentTop)
                    )
                }
            }
            1 -> {
                (target as NavigationView).run {
                    this.getLocationOnScreen(this.i)
                    // The view counts as at the top only when its screen y is exactly 0.
                    val inTopView: Boolean = this.i[1] == 0
                    val presenter: NavigationMenuPresenter = this.g
                    // Padding is recomputed only when this state changes. The top padding is
                    // nonzero only while the state is true and presenter.b has no children.
                    if (presenter.v != inTopView) {
                        presenter.v = inTopView
                        val topPadding =
                            if (presenter.b.childCount == 0 && presenter.v) presenter.x else 0
                        val menuView = presenter.a
                        menuView.setPadding(0, topPadding, 0, menuView.paddingBottom)
                    }
                    this.setDrawTopInsetForeground(inTopView && this.l)

                    // 沿 ContextWrapper 链查找所在的 Activity
                    var context: Context? = this.context
                    var activity: Activity? = null
                    // Follows baseContext through wrappers until the first Activity; without one,
                    // the bottom inset is left unchanged.
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            activity = context
                            break
                        }
                        context = context.baseContext
                    }
                    var inBottomNavView = false
                    if (activity != null) {
                        // The bottom inset is drawn only if this view is as tall as the content
                        // view, the navigation bar color has nonzero alpha, and this.m is set.
                        inBottomNavView = activity.findViewById<View>(android.R.id.content)
                            .height == this.height
                        val bottomNavTransparent :Boolean = Color.alpha(activity.window.navigationBarColor) != 0
                        inBottomNavView = inBottomNavView && bottomNavTransparent
                        inBottomNavView = inBottomNavView && this.m
                        this.setDrawBottomInsetForeground(inBottomNavView)
                    }
                }
            }
            2 -> {
                (target as ImageActivity).run {
                    // Removed first, so the crop setup runs once.
                    q.viewTreeObserver.removeGlobalOnLayoutListener(this@GlobalLayoutDispatcher)

                    n = g.a() //获取裁剪框的坐标
                    //初始化截图，保证截图填充框框
                    val cropView= d
                    cropView.n = n
                    cropView.f?.apply {
                        // 初始图片填充裁剪框, 居中显示
                        val initMatrixData = FloatArray(9)
                        val initMatrix = cropView.a
                        initMatrix.getValues(initMatrixData)

                        //1. 缩放图片
                        val scaleW = cropView.n.width().toFloat() / this.width
                        val scaleH = cropView.n.height().toFloat() / this.height
                        // The larger ratio makes the image cover the frame in both directions.
                        // E.g. frame 600x600 and image 1200x800 give 0.5 and 0.75, so 0.75; the
                        // image becomes 900x600, and offsetLeft is left minus 150, which centers
                        // it.
                        val scale = Math.max(scaleW, scaleH)
                        //计算缩放后的图片超出裁剪框部分的一半，作为左、上偏移量
                        val offsetLeft =cropView.n.left - (this.width * scale - cropView.n.width()) / 2.0f
                        val offsetTop = cropView.n.top - (this.height * scale - cropView.n.height()) / 2.0f
                        //2. 位移图片，填充剪切框
                        cropView.h = offsetLeft
                        initMatrixData[Matrix.MTRANS_X] = offsetLeft
                        initMatrixData[Matrix.MTRANS_Y] = offsetTop
                        //3. 设置缩放因子
                        initMatrixData[Matrix.MSCALE_X] = scale
                        initMatrixData[Matrix.MSCALE_Y] = scale
                        initMatrix.setValues(initMatrixData)
                        val originalScale = scale
                        //算出缩放的极限值
                        val tempScale = Math.min(
                            2048.0f / this.width,
                            2048.0f / this.height
                        )
                        var mMaxResizeScale:Float
                        if (tempScale < originalScale) {
                            mMaxResizeScale = originalScale
                        } else {
                            mMaxResizeScale = tempScale
                        }
                        cropView.d= mMaxResizeScale
                        cropView.e= originalScale
                        cropView.imageMatrix = initMatrix
                    }
                }
            }
            else -> {
                var target = target as View
                // Tags hold state between layout passes; the original heights are recorded on the
                // first pass or whenever they are missing or negative.
                val originHeight: Any? = target.getTag(R.id.kbl_origin_height)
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
                // How much the visible area has shrunk since it was first recorded.
                val reduceSize = lastHeight - visibleHeight
                val keyboardOpened: Any? = target.getTag(R.id.kbl_keyboard_opened)
                if (keyboardOpened != true) {
                    // The threshold is 100 dp in system metrics. The open callback receives the
                    // shrink and then fires again only after a close.
                    if (reduceSize > TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            100f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    ) {
                        (target.getTag(R.id.kbl_open_keyboard) as ((Int) -> Unit)?)?.invoke(reduceSize)
                        target.setTag(R.id.kbl_keyboard_opened, true)
                    }
                }
                val nowIsOpen: Any? = target.getTag(R.id.kbl_keyboard_opened)
                if (nowIsOpen == true) {
                    val lastVisibleHeight: Any? = target.getTag(R.id.kbl_visible_height)
                    if (lastVisibleHeight is Int && lastVisibleHeight > 0) {
                        // A close is detected when the visible height grows by more than 100 dp
                        // since the previous pass; the callback gets the original height, or -1.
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
                // Saved on every pass so close detection compares consecutive layouts.
                target.setTag(R.id.kbl_visible_height, visibleHeight)
            }
        }
    }
}
