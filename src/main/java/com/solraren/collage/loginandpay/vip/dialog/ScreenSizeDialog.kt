/*
 * Dialog whose show() resizes its window after the base show: kind 0 makes it 75% of the screen
 * width with wrapped height, and any other kind fills the screen, both centred with a 0.5 dim
 * behind.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager

//该方法比较好用，可以根据屏幕比例展示弹窗样式
class ScreenSizeDialog(context: Context,theme:Int,private val kind:Int) : Dialog(context,theme) {
    override fun show() {
        when(kind){
            //案例1：设置弹窗为屏幕的比例
            0->{
                // The attributes are changed after super.show() and written back, so the new size
                // is applied to the window that is now showing.
                super.show()
                window?.setGravity(Gravity.CENTER)
                val lbp = window?.attributes
                val dm = DisplayMetrics()
                val windowManager: WindowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(dm)
                val width = dm.widthPixels// 屏幕宽度
                // Example: a 1080-pixel-wide screen gives (1080 * 0.75).toInt() = 810 pixels;
                // toInt() truncates any fraction.
                lbp?.width = (width * 0.75).toInt()// 宽度
                lbp?.height = WindowManager.LayoutParams.WRAP_CONTENT// 高度
                lbp?.dimAmount = 0.5f// 黑暗度
                window?.attributes = lbp
            }
            //案例2：弹窗全屏
            else->{
                super.show()
                val window = window
                window?.run {
                    setGravity(Gravity.CENTER)
                    // The same attributes object is edited and passed back through setAttributes,
                    // since editing it alone does not update the window.
                    val lbp = getAttributes()
                    lbp?.width= WindowManager.LayoutParams.MATCH_PARENT// 宽度
                    lbp?.height= WindowManager.LayoutParams.MATCH_PARENT// 高度
                    lbp?.dimAmount = 0.5f// 黑暗度
                    setAttributes(lbp)
                }
            }
        }

    }
}
