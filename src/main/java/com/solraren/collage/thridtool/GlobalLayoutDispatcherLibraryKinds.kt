/*
 * Handles two more kinds of the dispatcher's global-layout callback, chosen by kind. Kind 1
 * updates a NavigationView's top and bottom inset drawing from where the view sits on screen and
 * in its activity's window. Kind 2 sets up an ImageActivity's crop view so the image covers the
 * crop frame and is centred in it. Each branch casts target to the type its kind expects, so a
 * kind paired with another target throws ClassCastException. Kind 2 unregisters the listener on
 * its first run, while kind 1 stays registered and runs again on every layout.
 */
package com.solraren.collage.thridtool

// Kept out of the build (see build-excluded.txt): kinds 1 (Material NavigationView insets) and 2
// (QQ SDK ImageActivity crop frame) of GlobalLayoutDispatcher.onGlobalLayout. They serve only
// library internals that nothing in the app creates; they stood between kind 0 and the else branch.

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Matrix
import android.view.View
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.navigation.NavigationView
import com.tencent.connect.avatar.ImageActivity

private fun GlobalLayoutDispatcher.libraryKinds() {
        when (kind) {
            1 -> {
                (target as NavigationView).run {
                    this.getLocationOnScreen(this.i)
                    // A view whose top edge is at screen y 0 counts as lying under the top inset.
                    val inTopView: Boolean = this.i[1] == 0
                    val presenter: NavigationMenuPresenter = this.g
                    // The padding is only recomputed when this state differs from the one stored
                    // at the last layout.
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
                    // The view's context may wrap the activity, so the loop follows baseContext
                    // links; if no Activity is found, activity stays null and the bottom inset is
                    // left unchanged.
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            activity = context
                            break
                        }
                        context = context.baseContext
                    }
                    var inBottomNavView = false
                    if (activity != null) {
                        // The bottom foreground is drawn only when all three hold: the view is as
                        // tall as the content area, the navigation bar colour's alpha is not 0,
                        // and this.m is set.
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
                    // The listener is removed first, so this setup runs once.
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
                        // The larger ratio makes the image cover the frame. For example, a 600x600
                        // frame and a 1200x800 bitmap give 0.5 and 0.75, so the scale is 0.75 and
                        // the image is 900x600.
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
                        // The zoom limit is the scale at which the bitmap's longer side reaches
                        // 2048 px, but it is never below the fill scale. For 1200x800 that is
                        // min(1.71, 2.56) = 1.71, which is above 0.75, so 1.71 is kept.
                        if (tempScale < originalScale) {
                            mMaxResizeScale = originalScale
                        } else {
                            mMaxResizeScale = tempScale
                        }
                        cropView.d= mMaxResizeScale
                        cropView.e= originalScale
                        // Assigns the edited matrix to the view so the new placement is drawn.
                        cropView.imageMatrix = initMatrix
                    }
                }
            }
        }
}
