package com.google.common.reflect

import callbacks.AdLoadCallback
import com.hjq.permissions.OnPermissionCallback

/**
 * The app's small callback holder (one class, several kinds; the name is the one its callers use):
 * - kind 1: a native-ad load callback; target = the ad spot (AdvanceNativeExpress), extra = its
 *   AdvanceAD, fallback = the caller's closeView. The ad listeners read the fields.
 * - kind 6: the XXPermissions result below Android Q; target = onGranted, extra = the permissions,
 *   fallback = onDenied (gets the reason).
 */
class AdAndPermissionCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
    @JvmField val fallback: Any?
) : AdLoadCallback, OnPermissionCallback {

    @Suppress("UNCHECKED_CAST")
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant also reports the rest through onDenied.
        if (kind == 6 && all) {
            (target as () -> Unit).invoke()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (kind == 6) {
            (fallback as (String) -> Unit).invoke("权限拒绝")
        }
    }
}
