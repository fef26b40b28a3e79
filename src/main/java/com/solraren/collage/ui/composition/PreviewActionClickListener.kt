/*
 * Handles the preview page's save, upload and delete buttons, plus the tap on a works-list row
 * that opens that preview. host is cast per action: 0 to 2 need an OpusPreviewActivity, and any
 * other action needs an OpusAdapter.
 */
package com.solraren.collage.ui.composition

import android.content.Intent
import android.view.View
import com.solraren.collage.R
import com.solraren.collage.model.PhotoItem
import com.solraren.component.LogUtils
import imaging.ImageTintUtil
import java.io.File

class PreviewActionClickListener(
    private val host: Any,
    private val photoItem: PhotoItem,
    private val action: Int
) : View.OnClickListener {
    /**
     * Shortcut for the delete button, action 2.
     */
    constructor(host: OpusPreviewActivity, photoItem: PhotoItem) :
            this(host, photoItem, 2)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val activity = host as OpusPreviewActivity
                reportRunningEvent("点击保存")
                LogUtils.logDebug("bayes_log", "[download]: start ------")
                // Saves only after the permission check passes. A denial does nothing, and the Uri
                // from saveAlbum is discarded.
                checkStoragePermission(
                    activity,
                    { },
                    { saveAlbum(activity, photoItem) }
                )
            }

            1 -> {
                val activity = host as OpusPreviewActivity
                reportRunningEvent("点击上传")
                LogUtils.logDebug("bayes_log", "[upload]: ------")
                // The upload callback goes into CptConfig.selection before ScanActivity is
                // started.
                CptConfig.selection = OpusPreviewUploadCallback(
                    activity,
                    photoItem
                )
                LogUtils.logDebug("bayes_log", "[upload]: ------$activity")
                val intent = Intent(activity, ScanActivity::class.java)
                activity.startActivity(intent)
            }

            2 -> {
                val activity = host as OpusPreviewActivity
                reportRunningEvent("点击删除")
                LogUtils.logDebug("bayes_log", "[delete]: start ------")
                try {
                    var msg: String?
                    var deleted = false
                    val file = File(photoItem.path)
                    if (file.exists()) {
                        // On success msg stays null, so the toast receives no text and deleted is
                        // true.
                        msg = if (file.delete()) {
                            deleted = true
                            null
                        } else {
                            "删除失败"
                        }
                    } else {
                        msg = "file is not exists"
                    }
                    ImageTintUtil.toast(msg, deleted)
                    // Only a successful delete posts the "composition" message, releases the
                    // player and closes the preview with the slide-out animation. A failure keeps
                    // the page open.
                    if (deleted) {
                        val messenger = activity.pageMessenger
                        messenger?.requestSendDelayMsg("composition")
                        activity.releasePlayer()
                        activity.finish()
                        activity.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out)
                    }
                } catch (e: Exception) {
                    LogUtils.logError("bayes_log", "出错啦:" + e.message)
                    ImageTintUtil.toast(e.message, false)
                }
            }

            else -> {
                val adapter = host as OpusAdapter
                LogUtils.logDebug("bayes_log_opus", "---选中---" + adapter.context)
                val activity = adapter.activity
                // Without an attached activity the tap is ignored.
                if (activity != null) {
                    val intent = Intent(adapter.context, OpusPreviewActivity::class.java)
                    // The item is passed as an extra, so PhotoItem has to be Parcelable or
                    // Serializable for this putExtra overload.
                    intent.putExtra("image_photo_item", photoItem)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out)
                }
            }
        }
    }
}
