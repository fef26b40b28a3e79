package com.solraren.collage.ui.composition

import android.view.View
import com.solraren.collage.R
import com.solraren.collage.myutil.CollageUtils
import com.hjq.permissions.XXPermissions
import util.ImageTintUtil

/**
 * kind decides the expected type of target: 0 is ScanActivity, 1 is CompositionFragment, any other
 * value is OpusPreviewActivity. A mismatch throws ClassCastException on click.
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val scan = target as ScanActivity
                ScanActivity.trackEvent("跨端传输扫描页面_点击扫描按钮")
                if (XXPermissions.isGranted(scan, scan.scanPermission)) {
                    scan.startScan()
                } else {
                    // 没有权限时先申请权限
                    scan.permissionRequested = true
                    // The scan starts only after the permission is granted. The last two callbacks
                    // handle denial and the dialog being closed.
                    CollageUtils.requestPermissions(
                        { scan.startScan() },
                        scan,
                        arrayOf(scan.scanPermission),
                        scan.getString(2131689641),
                        { scan.onScanPermissionDenied() },
                        { scan.onScanPermissionDialogClosed() }
                    )
                }
            }
            1 -> {
                val parent = target as CompositionFragment
                // With no photos the click does nothing. "-1" as choose_photo_path means select
                // all.
                if ((parent.photos?.size ?: 0) > 0) {
                    (parent.activity)?.let {
                        ImageTintUtil.startActivityWithExtras(it, arrayOf<Pair<String, Any?>>(Pair("choose_photo_path", "-1")))
                    }
                }
            }
            else -> {
                val preview = target as OpusPreviewActivity
                // The player is released before finish, so decoding stops without waiting for the
                // surface to be destroyed.
                preview.releasePlayer()
                preview.finish()
                preview.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left)
            }
        }
    }
}
