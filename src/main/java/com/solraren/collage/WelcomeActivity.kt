/*
 * Makes startup wait for stored privacy consent. When the flag is already set, startup runs at
 * once; otherwise it runs from the consent dialog's agree callback. Startup sets up the ad and
 * analytics SDKs, plus the Huawei games client on the huawei channel, and then loads the splash
 * ad. The splash listener leads to MainActivity through a single jump guarded by jumped.
 */
package com.solraren.collage

import android.os.Bundle
import android.widget.FrameLayout
import app.binding.SimpleItemBinding
import com.advance.AdvanceSDK
import com.advance.AdvanceSplash
import com.huawei.hms.jos.JosApps
import com.solraren.collage.ad.advanceAd.AdvanceAD
import com.solraren.collage.ad.advanceAd.MyAdvancePrivacyController
import com.solraren.collage.ad.advanceAd.constant.AdIdEnum
import com.solraren.collage.ad.advanceAd.listener.MyAdvanceSplashListener
import com.solraren.collage.util.SystemUtil
import com.solraren.collage.util.UserPrivacyDialog
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.KvUtils
import com.umeng.commonsdk.UMConfigure

/**
 * Launcher: asks for privacy consent once ("bf_sp_user_privacy"), then starts the SDKs that need
 * consent, shows the splash ad in flAd and goes on to MainActivity.
 */
class WelcomeActivity : BasicActivity() {

    private lateinit var binding: SimpleItemBinding
    private val ad = AdvanceAD(this)
    /**
     * The first jumpToMain sets this, so a repeated listener callback cannot start MainActivity
     * twice.
     */
    private var jumped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SimpleItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (KvUtils.kv?.decodeBool("bf_sp_user_privacy", false) == true) {
            startUp()
        } else {
            // Agree stores the key and calls back; refuse finishes every activity and exits.
            UserPrivacyDialog(this) { startUp() }.show()
        }
    }

    /** Runs only after consent. */
    private fun startUp() {
        // initSdks runs before showSplash, so the Advance SDK is set up before AdvanceSplash is
        // created.
        initSdks()
        showSplash()
    }

    private fun initSdks() {
        AdvanceSDK.initSDK(application, AD_APP_ID, MyAdvancePrivacyController())
        UMConfigure.init(application, UMENG_APPKEY, SystemUtil.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        if (SystemUtil.getChannel() == "huawei") {
            JosApps.getJosAppsClient(this).init()
        }
    }

    private fun showSplash() {
        val flAd = binding.root.findViewById<FrameLayout>(R.id.flAd)
        // The spot is stored on ad, so ad.destroy() in onDestroy releases it. loadStrategy starts
        // loading only after the listener is attached.
        ad.adspot = AdvanceSplash(this, flAd, AdIdEnum.AD_SPLASH_ID.adId.toString()).apply {
            setAdListener(MyAdvanceSplashListener { jumpToMain() })
            loadStrategy()
        }
    }

    private fun jumpToMain() {
        // Also skips the jump when the activity is already closing.
        if (jumped || isFinishing) return
        jumped = true
        MainActivity.start(this)
        finish()
    }

    override fun onDestroy() {
        ad.destroy()
        super.onDestroy()
    }

    companion object {
        private const val AD_APP_ID = "YOUR_ADVANCE_APP_ID"
        private const val UMENG_APPKEY = "YOUR_UMENG_APPKEY"
    }
}
