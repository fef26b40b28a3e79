package com.solraren.collage.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.ContactUsBinding
import com.solraren.collage.myutil.MyUtils
import com.solraren.component.activity.base.BasicActivity
import app.analytics.EventTracker

class ContactUsActivity : BasicActivity() {

    companion object {
        // Reports a click on this page as both a function click and a page event
        @JvmStatic
        fun reportClick(activity: ContactUsActivity, code: String) {
            MyUtils.reportEvent(activity, code, "function_click")
            // Sends the source page taken from the launching intent, or an empty string if it had
            // none.
            EventTracker.report(activity.sourcePage, activity.currentPage, code, "event_fun")
        }
    }

    private val binding: ContactUsBinding by lazy { ContactUsBinding.inflate(LayoutInflater.from(this)) }
    private var sourcePage: String = ""
    var currentPage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.proxyClick = ProxyClick()
        // Set in onCreate, before any click can be reported, because reportClick sends it as the
        // current page.
        currentPage = "联系我们"
        // A missing intent or extra falls back to an empty string.
        sourcePage = intent?.getStringExtra("sourcePage") ?: ""
    }

    inner class ProxyClick {
        // Read by ActivityContactUsBindingImpl to report clicks and start the chat.
        @JvmField
        val activity: ContactUsActivity = this@ContactUsActivity
    }
}
