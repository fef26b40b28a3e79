/*
 * Handles the continue tap in the template puzzle screen by clearing the puzzle view's last
 * selected frame and showing a loading dialog. With no splice data it shows an error toast and
 * closes the dialog. Otherwise it makes sure the activity has a main-thread coroutine scope, then
 * hands the loading dialog to the activity's draw routine with a 1024-pixel output height.
 */
package com.solraren.collage.ui.tools.template

import android.view.View
import android.widget.Toast
import com.solraren.collage.R
import com.solraren.component.BasicApplication
import com.solraren.component.util.ToastHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import dialog.LoadingDialogs

/**
 * 继续操作
 */
class DoNextClickListener(private val activity: FunTemplatePuzzleActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val act = activity.also { act -> act.binding.templatePuzzleView.removeFrame() }                                 //清除最后选择的组件
        val loadingDialog = LoadingDialogs.showLoading(activity)

        if (act.spliceModel.dataList.isEmpty()) {
            val errorHint = act.getString(R.string.error_something_wrong)
            val application = BasicApplication.getInstance()
            if (errorHint != "") {
                // Messages longer than 15 characters get the long duration.
                val duration = if (errorHint.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                // One shared toast is reused, so a new message replaces the one on screen instead
                // of queueing behind it.
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(errorHint)
                    toast.duration = duration
                } else {
                    ToastHolder.toast = Toast.makeText(application, errorHint, duration)
                }
                ToastHolder.toast?.show()
            }
            // The draw routine never runs on this path, so nothing else would close the loading
            // dialog.
            loadingDialog?.dismiss()
            return
        }
        // The scope is created only once, and later taps reuse it.
        if (act.scope == null) {
            act.scope = CoroutineScope(Dispatchers.Main)
        }

        val drawPhotoView = act.drawPhotoView(act.doNextAction(), loadingDialog)
        // 高度固定为1024, 宽度与缩放比例按设计尺寸计算
        val height = act.designHeight
        val width = act.designWidth
        val scale: Float
        val drawWidth: Int
        if (height == width) {
            scale = 1.0f
            drawWidth = 1024
        } else {
            // Integer math truncates the width; with a 1000 by 1500 design, drawWidth is 1024000 /
            // 1500 = 682 and scale is about 0.683.
            drawWidth = width * 1024 / height
            scale = 1024f / height
        }
        drawPhotoView(drawWidth, 1024, scale)
    }

}
