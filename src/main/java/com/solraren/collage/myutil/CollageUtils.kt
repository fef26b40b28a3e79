/*
 * Handles runtime permissions for images, the camera and storage, choosing permission names and
 * request paths by Android API level. requestPermissions asks directly; checkPermissions and the
 * two dialog helpers first show a message and pass the request to a dialog action.
 * getMediaAccessLevel, getImagePermission and getStoragePermissions supply the version-dependent
 * checks the other methods share. pendingDialog is shared state: PermissionResultHandler stores
 * its settings dialog there, and dismissOnGranted closes it once access is granted.
 */
package com.solraren.collage.myutil

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import callbacks.ValueCallback
import callbacks.VoidAction
import com.solraren.collage.R
import com.solraren.collage.loginandpay.vip.dialog.WidthRatioDialog
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import com.google.common.reflect.AdAndPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solraren.collage.util.DialogHelper
import permission.PermissionLauncher

object CollageUtils {

    /**
     * Kept as a plain static field for Java callers; it holds the last settings-redirect dialog so
     * code outside that flow can dismiss it.
     */
    @JvmField
    var pendingDialog: WidthRatioDialog? = null

    fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        rationale: String?,
        onGranted: VoidAction,
        onDenied: ValueCallback<String>
    ) {
        // From API 29 up, the result arrives later through the activity's permissionCallback, so
        // the handler is installed before the launcher fires; below that, XXPermissions delivers
        // the result to its own callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (activity is BasicActivity) {
                val basicActivity = activity as BasicActivity
                basicActivity.permissionCallback = PermissionResultHandler(onGranted, activity, rationale, onDenied)
                if (permissions.isNotEmpty()) {
                    PermissionLauncher.requestPermissions(basicActivity, permissions, basicActivity.permissionRequestCode)
                } else {
                    LogUtils.logDebug("bayes_log", "-------")
                }
            }
        } else {
            XXPermissions.with(activity).permission(permissions).request(AdAndPermissionCallback(onGranted, 6, permissions, onDenied))
        }
    }

    fun checkPermissions(
        activity: FragmentActivity,
        requestCode: Int,
        onConfirm: VoidAction?,
        callback: ValueCallback<Boolean>
    ) {
        // Request code 1 is the camera; anything else checks media access first
        if (requestCode != 1) {
            // FULL and PARTIAL both count as enough, so on API 34 and up a user who granted only
            // selected photos is not asked again.
            val level = getMediaAccessLevel(activity)
            if (level == PermissionUtils.MediaAccessLevel.FULL ||
                level == PermissionUtils.MediaAccessLevel.PARTIAL
            ) {
                callback.invoke(true)
                return
            }
        }

        val permissions = if (requestCode == 1) arrayOf("android.permission.CAMERA") else getStoragePermissions()

        // isGranted needs every listed permission, so a partial grant still falls through to the
        // dialog.
        if (XXPermissions.isGranted(activity, permissions)) {
            callback.invoke(true)
            return
        }

        val onLocalGranted = CheckPermissionGrantedCallback(callback)
        val onLocalDenied = CheckPermissionDeniedCallback(activity, requestCode, callback)
        val message = activity.getString(
            if (requestCode == 1) R.string.camera_permission_denied_message else R.string.storage_permission_denied_message
        )
        // The request itself is left to the PermissionDialogConfirmAction given to the dialog,
        // which carries the permissions and both local callbacks.
        DialogHelper.showDialog(
            activity,
            null,
            null,
            null,
            message,
            false,
            true,
            PermissionDialogConfirmAction(onConfirm, activity, permissions, message, onLocalGranted, onLocalDenied)
        )
    }

    /**
     * Acts only when activity is non-null and every storage permission is granted; it then runs
     * CheckPermissionResumeAction and dismisses any pendingDialog.
     */
    fun dismissOnGranted(activity: FragmentActivity?) {
        val onResumeCheck = CheckPermissionResumeAction
        if (activity != null && XXPermissions.isGranted(activity, getStoragePermissions())) {
            onResumeCheck.invoke()
            pendingDialog?.dismiss()
        }
    }

    fun getMediaAccessLevel(activity: Activity): PermissionUtils.MediaAccessLevel {
        // READ_MEDIA_VISUAL_USER_SELECTED exists only from API 34, so below that the result is
        // only FULL or NONE; from 34 on a full image grant wins, so both granted gives FULL.
        return if (Build.VERSION.SDK_INT < 34) {
            if (activity.checkSelfPermission(getImagePermission()) == PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.MediaAccessLevel.FULL
            } else {
                PermissionUtils.MediaAccessLevel.NONE
            }
        } else {
            val isGranted = activity.checkSelfPermission(getImagePermission()) == PackageManager.PERMISSION_GRANTED
            val isVizGranted = activity.checkSelfPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") ==
                    PackageManager.PERMISSION_GRANTED
            when {
                isGranted -> PermissionUtils.MediaAccessLevel.FULL
                isVizGranted -> PermissionUtils.MediaAccessLevel.PARTIAL
                else -> PermissionUtils.MediaAccessLevel.NONE
            }
        }
    }

    fun getImagePermission(): String {
        return if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    fun getStoragePermissions(): Array<String> {
        // Always two entries: on API 34 and up the second is the partial-access permission, below
        // that WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 34) {
            return arrayOf(
                getImagePermission(),
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
            )
        }
        return arrayOf(
            getImagePermission(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    fun showRationaleDialog(
        onCancel: VoidAction,
        activity: Activity,
        permissions: Array<String>,
        rationale: String?,
        onGranted: VoidAction,
        onDenied: ValueCallback<String>
    ) {
        // A null rationale falls back to the storage message for display, but
        // RationaleDialogAction receives the original rationale, which may be null.
        val message = rationale ?: activity.getString(R.string.storage_permission_denied_message)
        DialogHelper.showDialog(
            activity,
            null,
            null,
            null,
            message,
            false,
            true,
            RationaleDialogAction(onCancel, activity, permissions, rationale, onGranted, onDenied)
        )
    }

    fun showPermissionDialog(
        activity: Activity,
        permissions: Array<String>,
        rationale: String?,
        onGranted: VoidAction,
        onDenied: ValueCallback<Boolean>
    ) {
        // Same dialog as showRationaleDialog, but with no onCancel action and a Boolean denial
        // callback passed to PermissionDialogAction.
        val message = rationale ?: activity.getString(R.string.storage_permission_denied_message)
        DialogHelper.showDialog(
            activity,
            null,
            null,
            null,
            message,
            false,
            true,
            PermissionDialogAction(activity, permissions, rationale, onGranted, onDenied)
        )
    }
}
