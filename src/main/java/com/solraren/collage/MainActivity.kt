package com.solraren.collage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.TabPagerBinding
import app.bridge.TargetAdapter
import app.dispatch2.DispatchHolder
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.collage.loginandpay.login.handleActivityResult
import com.solraren.collage.ui.composition.CompositionFragment
import com.solraren.collage.ui.toolbox.ToolBoxFragment
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.KvUtils
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener

/**
 * Home screen: a tab strip over two pages, the tool box and the works list.
 * Page changes are reported through DispatchHolder type 9; U-Link install and link callbacks
 * go to TargetAdapter.
 */
class MainActivity : BasicActivity() {

    private lateinit var binding: TabPagerBinding

    /** Page shown now; DispatchHolder type 9 compares and updates it. */
    var currentPosition = 0

    /** Tab titles, one per entry of [fragmentList]. */
    val tabNames = arrayOf("首页", "我的作品")

    /** Page name used in event reports. */
    val pageSource = "首页"

    override val pageTag = "首页"

    var fragmentList: List<Fragment>? = null

    /** Receives the U-Link install parameters and deep links. */
    val umLinkListener: UMLinkListener = TargetAdapter(this, 24)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragments = arrayListOf<Fragment>(ToolBoxFragment(), CompositionFragment())
        fragmentList = fragments
        binding.tabLayout.setViewPager(binding.viewPager, tabNames, this, fragments)
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setOnPageSelectListener(DispatchHolder(this, 9))

        // The install parameters are asked for until TargetAdapter.onInstall has stored the flag.
        if (KvUtils.kv?.decodeBool("is_init_um_u_link", false) != true) {
            MobclickLink.getInstallParams(this, umLinkListener)
        }
        handleLink(intent)
    }

    /** The login sheet the new-user reward opened; it gets the Huawei ID sign-in result. */
    var loginDialog: BaseBottomDialog? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginDialog?.let { handleActivityResult(this, it, requestCode, data) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleLink(intent)
    }

    private fun handleLink(intent: Intent?) {
        intent?.data?.let { MobclickLink.handleUMLinkURI(this, it, umLinkListener) }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }
}
