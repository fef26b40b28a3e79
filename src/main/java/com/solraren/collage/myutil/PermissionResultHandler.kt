/*
 * Turns the outcome of a request made through CollageUtils.requestPermissions into a callback.
 * handleDenial checks media access again itself, so a FULL or PARTIAL level counts as granted even
 * after a denial report. Otherwise a real denial opens a settings-redirect dialog stored in
 * CollageUtils.pendingDialog, and any other denial calls onDenied with a fixed message.
 */
package com.solraren.collage.myutil

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import callbacks.ValueCallback
import callbacks.VoidAction
import com.solraren.collage.R
import com.solraren.collage.util.DialogHelper

/** What BasicActivity notifies of a permission result (onGranted / handleDenial). */
typealias PermissionCallback = PermissionResultHandler

class PermissionResultHandler(
    val onGranted: VoidAction,
    val activity: Activity,
    val rationale: String?,
    val onDenied: ValueCallback<String>,
) {

    fun handleDenial(hasRealDenial: Boolean) {
        when (CollageUtils.getMediaAccessLevel(activity)) {
            PermissionUtils.MediaAccessLevel.FULL -> onGranted.invoke()
            PermissionUtils.MediaAccessLevel.PARTIAL -> onGranted.invoke()
            else -> if (hasRealDenial) {
                // Requires activity to be a FragmentActivity; any other Activity fails this cast.
                val fragmentActivity = activity as FragmentActivity
                // Offers a way to the app settings page
                CollageUtils.pendingDialog = DialogHelper.showDialog(
                    fragmentActivity,
                    null,
                    null,
                    fragmentActivity.getString(R.string.storage_permission_hint),
                    rationale?.takeIf { it.isNotEmpty() } ?: fragmentActivity.getString(R.string.storage_permission_denied_message),
                    false,
                    false,
                    AppSettingsRedirect(fragmentActivity, onDenied)
                )
            } else {
                onDenied.invoke("权限拒绝")
            }
        }
    }
}
