/*
 * Shared helpers that start the photo picker and preview screens, offer the new-user reward
 * dialog, wire the frame colour picker and swatch list, send analytics events, and load a
 * DeliverModel's photos into a SpliceModel. The picker hand-off runs through global PickerConfig
 * fields: startPicSelect sets them and registers a SpliceImagePickListener, which later appends
 * the picked photos to the same SpliceModel and reports them to the caller.
 */
package com.solraren.collage.myutil

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.isLoggedIn
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.model.TextColorModel
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.pickimg.PickerConfig
import com.solraren.collage.ui.pickimg.PreviewActivity
import com.solraren.collage.ui.tools.vhsplice.TextColorListAdapter
import com.solraren.collage.util.MyAlertDialog
import com.solraren.component.LogUtils
import com.solraren.component.util.ResUtils
import com.umeng.analytics.MobclickAgent
import app.analytics.EventTracker
import java.io.File
import java.util.HashMap

object MyUtils {

fun startPicSelect(
    activity: Activity,
    currentPage: String,
    spliceModel: SpliceModel,
    showCamera: Boolean,
    result: (List<PhotoItem>) -> Unit
) {
    // Seeds the picker's selected count with the photos already in the model, so it does not start
    // from zero.
    PickerConfig.selectedCount = spliceModel.dataList.size
    PickerConfig.showCamera = showCamera
    val intent = Intent(activity, PicSelectActivity::class.java)
    intent.putExtra("sourcePage", currentPage)
    intent.putExtra("add_pic", true)
    activity.startActivity(intent)
    // The listener sits in a global slot rather than in the intent; a later call overwrites it,
    // and SpliceImagePickListener clears it once results arrive.
    PickerConfig.mSelectFinishedListener = SpliceImagePickListener(spliceModel, result)
}

fun showNewUserReward(activity: Activity?, currentPage: String) {
    if (activity == null) {
        return
    }
    // A logged-in user gets no dialog; the attempt is only recorded, once to Umeng and once
    // through EventTracker.
    if (isLoggedIn()) {
        reportUmengEvent(
            "用户已登陆，导致无法领取新用户奖励",
            "feedback_click"
        )
        EventTracker.report(
            currentPage,
            currentPage,
            "用户已登陆，导致无法领取新用户奖励",
            "event_fun"
        )
    } else {
        val title = activity.getString(R.string.new_hint)
        val message = activity.getString(R.string.new_user_logged_content)
        val positiveButtonText = activity.getString(R.string.new_user_really_get)
        val negativeButtonText = activity.getString(R.string.new_user_cancel_get)
        MyAlertDialog(
            activity,
            title,
            message,
            negativeButtonText,
            positiveButtonText,
            NewUserRewardListener(activity)
        ).show()
    }
}

fun initFrameColorPicker(
    activity: Activity, spliceModel: SpliceModel,
    colorBoard: ImageView, colorListView: RecyclerView, requireCheck: Boolean = false, colorSel: (Int) -> Unit
) {
    // The board opens the full picker and the list offers fixed swatches; both paths write
    // spliceModel.frameColor before calling colorSel.
    colorBoard.setOnClickListener(FrameColorClickListener(requireCheck, activity, spliceModel, colorSel))
    //init colorList
    val colorList = arrayListOf<TextColorModel>()
    // Swatches are fixed hex strings in display order; only the first gets the true flag.
    colorList.add(TextColorModel("#FFFFFF", true))
    colorList.add(TextColorModel("#000000"))
    colorList.add(TextColorModel("#7F7F7F"))
    colorList.add(TextColorModel("#CCCCCC"))
    colorList.add(TextColorModel("#F6FBFF"))
    colorList.add(TextColorModel("#FBEEF8"))
    colorList.add(TextColorModel("#FAE0EF"))
    colorList.add(TextColorModel("#EB55A4"))
    colorList.add(TextColorModel("#F19998"))
    colorListView.layoutManager = LinearLayoutManager(
        activity, RecyclerView.HORIZONTAL, false
    )
    val adapter = TextColorListAdapter(
        spliceModel, colorList, click = ColorSelectListener(spliceModel, colorSel)
    )
    colorListView.adapter = adapter
}

fun openPreview(activity: Activity?, path: String, isMotionPhoto: Boolean) {
    if (activity == null) {
        return
    }
    val intent = Intent(activity, PreviewActivity::class.java)
        .apply {
            putExtra("image_path", path)
            putExtra("is_motion_photo", isMotionPhoto)
        }
    activity.startActivity(intent)
    activity.overridePendingTransition(R.anim.pic_select_enter, R.anim.empty)
}

/**
 * Sends one event under eventId with the text as its action attribute; an exception from the SDK
 * is logged under bayes_log_statistics instead of reaching the caller.
 */
fun reportEvent(activity: Activity?, event: String, eventId: String?) {
    try {
        val map = HashMap<String, Any>()
        map["action"] = event
        MobclickAgent.onEventObject(activity, eventId, map)
    } catch (e: Exception) {
        LogUtils.logProtect("bayes_log_statistics", e.message)
    }
}

/**
 * Same as reportEvent, but uses the application from ResUtils, so no activity is needed.
 */
fun reportUmengEvent(action: String, eventId: String?) {
    try {
        val map = HashMap<String, Any>()
        map["action"] = action
        // Debug builds skip sending; the map is built first and then dropped.
        if (ResUtils.isDebug) {
            return
        }
        MobclickAgent.onEventObject(ResUtils.app, eventId, map)
    } catch (e: Exception) {
        LogUtils.logProtect("bayes_log_statistics", e.message)
    }
}

@JvmStatic
fun applyDeliverModel2(spliceModel: SpliceModel, model: DeliverModel?) {
    // A null model leaves the splice model untouched; otherwise its photos are appended after any
    // already in dataList, not replacing them.
    if (model != null) {
        spliceModel.stitchingType = model.iconModel.type
        for (item in model.photoList) {
            var isInvert = false
            try {
                val file = File(item.path)
                if (file.exists() && file.canRead()) {
                    val exifInterface = androidx.exifinterface.media.ExifInterface(item.path)
                    val orientation = exifInterface.getAttributeInt(
                        androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION,
                        androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL
                    )
                    // Rotations of 90 or 270 degrees swap width and height, so only those photos
                    // are flagged; ROTATE_180, or no tag (read as NORMAL), leaves the flag false.
                    if (orientation == androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90
                        || orientation == androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270
                    ) {
                        isInvert = true
                    }
                }
            } catch (e: Exception) {
            }
            // A missing or unreadable file, or any EXIF read error, also ends here with false, so
            // one bad file does not stop the loop.
            item.oriOrientationInvert = isInvert
            val model = SplicePhotoModel(item)
            spliceModel.dataList.add(model)
        }
    }
}
}
