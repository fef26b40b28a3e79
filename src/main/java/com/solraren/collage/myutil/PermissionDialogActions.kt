package com.solraren.collage.myutil

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import callbacks.ValueCallback
import callbacks.VoidAction
import com.solraren.component.util.AppUtils

// The answers of the permission dialogs CollageUtils and PermissionResultHandler show
// (DialogHelper: true = the confirm button, false = cancel).

/** checkPermissions: granted -> callback(true). */
class CheckPermissionGrantedCallback(private val callback: ValueCallback<Boolean>) : () -> Unit {
    override fun invoke() {
        callback.invoke(true)
    }
}

/** checkPermissions: denied -> callback(false). */
class CheckPermissionDeniedCallback(
    private val activity: FragmentActivity,
    private val requestCode: Int,
    private val callback: ValueCallback<Boolean>
) : (String) -> Unit {
    override fun invoke(reason: String) {
        callback.invoke(false)
    }
}

/** Run when the user comes back from the settings page with the storage permissions granted. */
object CheckPermissionResumeAction : () -> Unit {
    override fun invoke() {
    }
}

/** The explanation before a request: confirm runs onConfirm and asks the system; cancel denies. */
class PermissionDialogConfirmAction(
    private val onConfirm: VoidAction?,
    private val activity: FragmentActivity,
    private val permissions: Array<String>,
    private val message: String?,
    private val onGranted: VoidAction,
    private val onDenied: ValueCallback<String>
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            onConfirm?.invoke()
            CollageUtils.requestPermissions(activity, permissions, message, onGranted, onDenied)
        } else {
            onDenied.invoke("权限拒绝")
        }
    }
}

/** The rationale dialog: confirm asks the system again; cancel runs onCancel. */
class RationaleDialogAction(
    private val onCancel: VoidAction,
    private val activity: Activity,
    private val permissions: Array<String>,
    private val rationale: String?,
    private val onGranted: VoidAction,
    private val onDenied: ValueCallback<String>
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            CollageUtils.requestPermissions(activity, permissions, rationale, onGranted, onDenied)
        } else {
            onCancel.invoke()
        }
    }
}

/** The permission dialog: confirm asks the system (a denial reports true); cancel reports false. */
class PermissionDialogAction(
    private val activity: Activity,
    private val permissions: Array<String>,
    private val rationale: String?,
    private val onGranted: VoidAction,
    private val onDenied: ValueCallback<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            CollageUtils.requestPermissions(activity, permissions, rationale, onGranted) { onDenied.invoke(true) }
        } else {
            onDenied.invoke(false)
        }
    }
}

/** Denied for good: the only button opens the app's permission settings. */
class AppSettingsRedirect(
    private val activity: FragmentActivity,
    private val onDenied: ValueCallback<String>
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            AppUtils.openPermissionSettings(activity)
        } else {
            onDenied.invoke("权限拒绝")
        }
    }
}
