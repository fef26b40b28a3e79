/*
 * Asks the user for screen-capture consent and hands the result to WindowService. confirm opens
 * the system consent screen. On a matching request code with RESULT_OK, onActivityResult puts
 * resultCode and the returned Intent into extras that WindowService.onStartCommand reads under the
 * same keys.
 */
package com.solraren.collage.ui.screenshot

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import com.solraren.collage.R
import com.solraren.collage.ui.base.BaseFunctionActivity

class ScreenShotActivity : BaseFunctionActivity(R.layout.function_screenshot) {
    /**
     * Resolved on first use, so the system service is looked up only when confirm first runs.
     */
    private val projectionManager by lazy {
        getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    private val captureRequestCode = 1147

    override fun confirm() {
        startActivityForResult(
            Intent(projectionManager.createScreenCaptureIntent()),
            captureRequestCode
        )
    }

    override fun initView() {
        val intent = intent
        val imagePath = intent.getStringExtra("image_path")
    }


    /**
     * @param requestCode  请求编码
     * @param resultCode   请求结果编码
     * @param data         数据 - 屏幕截图时是（Intent）
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, and a declined or cancelled consent, start nothing.
        if (requestCode == captureRequestCode) {
            if (resultCode == RESULT_OK) {
                val serviceIntent = Intent(applicationContext, WindowService::class.java)
                // These keys must match the extra names read in WindowService.onStartCommand.
                serviceIntent.putExtra("resultCode", resultCode)
                serviceIntent.putExtra("data", data)
                startService(serviceIntent)
            }
        }
    }
}
