/*
 * Shows a page whose text view starts a QR scan. A tap first checks camera permission: if granted
 * it opens the scanner page with request code 16, otherwise it asks for permission, shows a hint
 * header and sets pendingPermissionCheck. When camera access is later found granted in onResume,
 * for example after a trip to settings, that flag makes onResume open the scanner. The scanned
 * "code" string goes to CptConfig.selection and the page finishes.
 */
package com.solraren.collage.ui.composition

import app.analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.solraren.collage.R
import com.solraren.collage.myutil.CollageUtils
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.AppUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.yxing.ScanCodeActivity
import com.yxing.ScanCodeConfig
import com.yxing.ScanCodeModel
import app.binding.IncludedTextBinding

class ScanActivity : BasicActivity() {

    companion object {
        const val DEFAULT_INDEX = 0

        //行为上报
        @JvmStatic
        fun logEvent(event: String) {
            // Every event from this page goes to the tracker with the same fixed page and category
            // labels; only the event name varies.
            EventTracker.track("我的作品页", "跨端传输扫描页面", event, "event_running")
        }
    }

    private val binding by lazy { IncludedTextBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Set while a permission request is open; onResume and the click handler clear it, so a
     * pending check opens the scanner at most once per request.
     */
    var pendingPermissionCheck = false
    val cameraPermission by lazy { Permission.CAMERA }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or data-less results are ignored and the page stays open for another try.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                16 -> {
                    // Missing extras return early without finishing; a missing "code" string is
                    // still passed on as null.
                    val bundle = data.extras ?: return
                    val result = bundle.getString("code")
                    // When no selection is registered the result is dropped, but the page still
                    // finishes.
                    CptConfig.selection?.onScanResult(result)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //行为上报
        logEvent("跨端传输扫描页面曝光")

        binding.textView.setOnClickListener {
            if (pendingPermissionCheck) {
                pendingPermissionCheck = false
            }
            // If permission is still missing, this sets pendingPermissionCheck again, so clearing
            // it above only matters when the camera is already granted.
            checkPermissionBeforeScan()
        }
    }

    override fun onResume() {
        super.onResume()

        // Both conditions are needed: the flag limits this to a check started from a tap, and the
        // grant check skips returns where the user still refused.
        if (XXPermissions.isGranted(this, cameraPermission) && pendingPermissionCheck) {
            pendingPermissionCheck = false
            CollageUtils.pendingDialog?.dismiss()
            launchScanner()
            setHintVisible(false)
        }
    }

    private fun checkPermissionBeforeScan() {
        val list = mutableListOf(cameraPermission)

        if (XXPermissions.isGranted(this, list)) {
            launchScanner()
            setHintVisible(false)
        } else {
            pendingPermissionCheck = true
            setHintVisible(true)
            // If both this callback and onResume open the scanner, the 800 ms guard in
            // launchScanner drops the second call when it comes within that window.
            CollageUtils.requestPermissions(this@ScanActivity, list.toTypedArray(), null,
                onGranted = {
                    LogUtils.logDebug("bayes_log", "[download]: granted ------")
                    //行为上报
                    logEvent("跨端传输扫描页面_点击扫描按钮_权限索取同意")
                    launchScanner()
                    setHintVisible(false)
                },
                onDenied = {
                    //行为上报
                    logEvent("跨端传输扫描页面_点击扫描按钮_权限索取拒绝")
                    LogUtils.logDebug("bayes_log", "[download]: denied ------")
                })
        }
    }

    fun launchScanner() {
        // ignore a second tap within 800 ms
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - AppUtils.lastClickTime
        val isFastClick: Boolean
        // Worked example: last click at 1000 ms and now 1500 gives 500, which is a fast click, so
        // nothing opens and the stamp stays 1000; at 1800 the gap is 800, which falls outside the
        // range, so the stamp moves to 1800 and the scanner opens. A gap of 0 or less also counts
        // as not fast.
        if (interval in 1L until 800L) {
            isFastClick = true
        } else {
            AppUtils.lastClickTime = currentTimeMillis
            isFastClick = false
        }
        if (isFastClick) return

        val model = ScanCodeModel(this)
        model.style = 1001
        model.playAudio = false
        val config = ScanCodeConfig(model)

        // open the scanner page, its result comes back in onActivityResult
        val scanModel = config.model
        val activity = config.activity
        val fragment = config.fragment
        // Both branches use request code 16, the only code onActivityResult handles.
        if (fragment != null) {
            val intent = Intent(activity, ScanCodeActivity::class.java)
            intent.putExtra("model", scanModel)
            fragment.startActivityForResult(intent, 16)
        } else {
            val intent = Intent(activity, ScanCodeActivity::class.java)
            intent.putExtra("model", scanModel)
            activity.startActivityForResult(intent, 16)
        }
    }

    /**
     * True shows the header with two string resources as title and subtitle; false removes it from
     * layout.
     */
    fun setHintVisible(visible: Boolean) {
        if (visible) {
            binding.header.subtitleText.text = this@ScanActivity.getString(R.string.class_solid_method)
            binding.header.titleText.text = this@ScanActivity.getString(R.string.thick_base_to_key)
            binding.header.root.visibility = View.VISIBLE
        } else {
            binding.header.root.visibility = View.GONE
        }
    }
}
