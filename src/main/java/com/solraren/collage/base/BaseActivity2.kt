/*
 * Generic base over BaseVmDbActivity that seals onReady as a no-op and routes permission results
 * for request code 111 to permissionCallback. The denial logic matches BaseActivity, but it calls
 * onDenied. When onGranted throws, it also records the requested permissions with UserManager.
 */
package com.solraren.collage.base

import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BaseVmDbActivity
import com.solraren.component.vm.BasicViewModel
import com.solraren.collage.myutil.PermissionCallback
import user.UserManager
import java.util.ArrayList

abstract class BaseActivity2<VM : BasicViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    protected val permissionRequestCode = 111
    protected var permissionCallback: PermissionCallback? = null


    /**
     * Final and empty, so subclasses cannot hook onReady.
     */
    final override fun onReady() {

    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            val deniedList = ArrayList<String>()
            var isNeverAsk = true
            for (i in grantResults.indices) {
                // -1 marks a denial; isNeverAsk turns false as soon as any denied permission still
                // shows a rationale.
                if (grantResults[i] == -1) {
                    deniedList.add(permissions[i])
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            permissions[i]
                        )
                    ) {
                        isNeverAsk = false
                    }
                }
            }
            if (deniedList.isEmpty()) {
                try {
                    permissionCallback?.onGranted()
                } catch (e: RuntimeException) {
                    LogUtils.d("bayes_log", e.message)
                    permissionCallback?.let {
                        // Records every permission in the request, not only denied ones; the
                        // ordinary denial path below records nothing.
                        UserManager.recordDeniedPermissions(*permissions)
                        it.onDenied(true)
                    }
                }
            } else {
                permissionCallback?.onDenied(isNeverAsk)
            }
        }
    }
}
