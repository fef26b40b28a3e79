/*
 * Runs the toolbar actions of the works page through the activity's OpusPresenter: toggling
 * select-all, downloading, deleting, and uploading the photos in CptConfig.selectedPhotos. Each
 * branch casts the presenter, which fails if the activity holds another presenter type.
 */
package com.solraren.collage.ui.composition

import android.content.Intent
import android.view.View
import com.solraren.collage.ui.composition.opus.OpusPresenter
import com.solraren.collage.ui.composition.opus.OpusUploadCallback
import com.solraren.component.LogUtils
import imaging.ImageTintUtil
import java.io.File

class OpusActionClickListener(private val activity: OpusActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Flips between "-1" and "-2"; any other current value becomes "-1".
                activity.chosenPhotoPath = if ((activity.chosenPhotoPath == "-1")) "-2" else "-1"
                val presenter = activity.presenter!! as OpusPresenter
                OpusPresenter.trackEvent("点击是否全选:${activity.chosenPhotoPath}(-1表示全选-2表示取消全选)")
                activity.setRightButtonText(null)
                // The new value is copied to the presenter before updateSelection and the adapter
                // refresh run.
                presenter.choosePhotoPath = activity.chosenPhotoPath
                presenter.updateSelection()
                presenter.adapter?.notifyDataSetChanged()
            }

            1 -> {
                val presenter = activity.presenter!! as OpusPresenter
                presenter.download()
            }

            2 -> {
                val presenter = activity.presenter!! as OpusPresenter
                OpusPresenter.trackEvent("点击删除")
                if (OpusPresenter.hasSelectedPhotos()) {
                    try {
                        var msg: String? = null
                        var deleted = false
                        // msg keeps only the last failure text, and deleted is true if any file
                        // was removed. For example, two deleted and one missing gives deleted true
                        // with the missing-file message.
                        for (item in CptConfig.selectedPhotos) {
                            val file = File(item.path)
                            if (file.exists()) {
                                if (file.delete()) {
                                    deleted = true
                                } else {
                                    msg = "删除失败"
                                }
                            } else {
                                msg = "file is not exists"
                            }
                        }
                        ImageTintUtil.toast(msg, deleted)
                        presenter.refreshPhotos(presenter.choosePhotoPath)
                    } catch (e: Exception) {
                        LogUtils.logError("bayes_log", "出错啦:" + e.message)
                        ImageTintUtil.toast(e.message, false)
                    }
                }
                // Sent whether or not anything was selected or deleted.
                val messenger = activity.pageMessenger
                messenger?.requestSendDelayMsg("composition")
            }

            else -> {
                val presenter = activity.presenter!! as OpusPresenter
                OpusPresenter.trackEvent("点击上传")
                if (OpusPresenter.hasSelectedPhotos()) {
                    val selection = OpusUploadCallback(presenter)
                    // The callback is stored before ScanActivity is started, so it is already in
                    // place when that screen opens.
                    CptConfig.selection = selection
                    val intent = Intent(
                        presenter.activity ?: presenter.fragmentActivity,
                        ScanActivity::class.java
                    )
                    val host = presenter.activity ?: presenter.fragmentActivity
                    // Nothing starts when the presenter has neither an activity nor a fragment
                    // activity.
                    host?.startActivity(intent)
                }
            }
        }
    }

}
