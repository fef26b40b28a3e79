package com.google.common.reflect

import callbacks.AdLoadCallback
import com.hjq.permissions.OnPermissionCallback

/**
 * The app's small callback holder (one class, several kinds; the name is the one its callers use):
 * - kind 1: a native-ad load callback; b = the ad spot (AdvanceNativeExpress), c_3 = its
 *   AdvanceAD, d_3 = the caller's closeView. The ad listeners read the fields.
 * - kind 6: the XXPermissions result below Android Q; b = onGranted, c_3 = the permissions,
 *   d_3 = onDenied (gets the reason).
 */
class AdAndPermissionCallback(
    @JvmField val b: Any?,
    @JvmField val kind: Int,
    @JvmField val c_3: Any?,
    @JvmField val d_3: Any?
) : AdLoadCallback, OnPermissionCallback {

    @Suppress("UNCHECKED_CAST")
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant also reports the rest through onDenied.
        if (kind == 6 && all) {
            (b as () -> Unit).invoke()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (kind == 6) {
            (d_3 as (String) -> Unit).invoke("权限拒绝")
        }
    }
}
