/*
 * When Next is pressed, it clears the template's choice state, opens a progress dialog and asks
 * the activity to draw the photo at a size taken from the selected ratio. It passes the dialog,
 * and doNext as the follow-up action.
 */
package com.solraren.collage.ui.tools.layout

import android.view.View
import com.solraren.collage.util.ProgressAlertDialog
import dialog.LoadingDialogs

class NextButtonClickListener(private val activity: LayoutActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.binding.layoutTemplateView.clearChooseState()
        val dialog: ProgressAlertDialog = LoadingDialogs.progressDialog(activity)
        val onDone = { activity.doNext() }
        val drawPhotoView: (Int, Int) -> Unit = { width, height ->
            activity.drawPhotoView(width, height, dialog, onDone)
        }
        // With no ratio selected, both sides default to 1, which gives 2048 x 2048. A ratio of 3
        // by 4 gives 3 * 2048 / 4 = 1536 by 2048.
        val w = activity.selectedRatio?.w ?: 1
        val h = activity.selectedRatio?.h ?: 1
        // The longer side is drawn at 2048 px, the other keeps the ratio
        if (h >= w) {
            drawPhotoView(w * 2048 / h, 2048)
        } else {
            drawPhotoView(2048, h * 2048 / w)
        }
    }
}
