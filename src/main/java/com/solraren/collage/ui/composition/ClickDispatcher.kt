/*
 * Routes a click to one of three actions, chosen by the kind given at construction, after an
 * unchecked cast of target. Kind 0 starts the scanner on a ScanActivity, first requesting the
 * camera permission if it is missing. Kind 1 opens a screen with choose_photo_path "-1" from a
 * CompositionFragment. Any other kind closes an OpusPreviewActivity. A target that does not match
 * its kind throws ClassCastException on click.
 */
package com.solraren.collage.ui.composition

import android.view.View
import com.solraren.collage.R
import com.solraren.collage.myutil.CollageUtils
import com.hjq.permissions.XXPermissions
import imaging.ImageTintUtil

class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val scan = target as ScanActivity
                ScanActivity.logEvent("跨端传输扫描页面_点击扫描按钮")
                if (XXPermissions.isGranted(scan, scan.cameraPermission)) {
                    scan.launchScanner()
                } else {
                    // 没有权限时先申请权限
                    scan.pendingPermissionCheck = true
                    // The scan starts only after the permission is granted; a denial is reported.
                    CollageUtils.requestPermissions(
                        scan,
                        arrayOf(scan.cameraPermission),
                        scan.getString(R.string.camera_permission_denied_message),
                        { scan.launchScanner() },
                        { ScanActivity.logEvent("跨端传输扫描页面_点击扫描按钮_权限索取拒绝") }
                    )
                }
            }
            1 -> {
                val parent = target as CompositionFragment
                // A null photo list counts as size 0, so nothing opens for a null or empty list.
                if ((parent.photos?.size ?: 0) > 0) {
                    (parent.activity)?.let {
                        ImageTintUtil.startActivityWithExtras(it, arrayOf<Pair<String, Any?>>(Pair("choose_photo_path", "-1")))
                    }
                }
            }
            else -> {
                val preview = target as OpusPreviewActivity
                // The player is released before finishing, and the transition override comes after
                // finish so it applies to this exit.
                preview.releasePlayer()
                preview.finish()
                preview.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left)
            }
        }
    }
}
