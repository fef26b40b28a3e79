/*
 * Dialog with the DialogAnimation style whose show() centres the window at 80% of the screen width
 * with wrapped height and a 0.5 dim; kind is stored, but every value takes the same branch.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import com.solraren.collage.R

class WidthRatioDialog(private val context: Context, private val kind: Int) : Dialog(context, R.style.DialogAnimation) {
    override fun show() {
        // The base show() runs first, and the attributes are written back afterwards to resize the
        // window that is now shown.
        super.show()
        //设置宽度为屏幕的0.8(根据实际需要修改),这样的对话框展示各种手机屏幕尺寸都可以适合
        when(kind){
            else-> {
                window?.setGravity(Gravity.CENTER)
                val lbp = window?.attributes
                val dm = DisplayMetrics()
                val windowManager: WindowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(dm)
                val width = dm.widthPixels// 屏幕宽度
                // Example: a 720-pixel-wide screen gives 576; toInt() truncates, so 1081 * 0.8 =
                // 864.8 becomes 864.
                lbp?.width = (width * 0.8).toInt()// 宽度
                lbp?.height = WindowManager.LayoutParams.WRAP_CONTENT// 高度
                lbp?.dimAmount = 0.5f// 黑暗度
                window?.attributes = lbp
            }
        }


    }
}
