package com.solraren.collage.ui.cutout

import com.solraren.collage.util.LoadingDialog

/**
 * Runs on the UI thread once EraseImgActivity has decoded its bitmaps: shows the editable cut-out,
 * starts in erase mode and closes the loading dialog.
 */
class EraseImgUpdateRunnable(
    private val activity: EraseImgActivity,
    private val dialog: LoadingDialog
) : Runnable {
    override fun run() {
        if (activity.isFinishing) {
            return
        }
        activity.eraseBitmap?.let { activity.binding.ivImage.setImageBitmap(it) }
        activity.setEraseMode(true)
        dialog.dismiss()
    }
}
