/*
 * Base activity that inflates a fixed layout, tracks itself in the application's activity list,
 * gets a shared PageMessenger and routes permission results to a callback. In onCreate, the
 * beforeSetContent hook runs before setContentView, then the activity registers itself and builds
 * the messenger. onDestroy undoes the registration and drops both references. Permission requests
 * must use request code 111 for permissionCallback to hear the result.
 */
package com.solraren.collage.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.PageMessenger
import com.solraren.collage.R
import com.solraren.collage.util.SystemUtil
import com.solraren.collage.myutil.PermissionCallback
import com.solraren.component.activity.immersive.StatusBarUtil
import java.util.ArrayList

open class BaseActivity(@LayoutRes val layoutRes: Int,private val beforeSetContent: () -> Unit) :
    AppCompatActivity() {

    /**
     * Uses a no-op hook for subclasses that need nothing done before inflation.
     */
    constructor(@LayoutRes layoutRes: Int) : this(layoutRes, { })

    var viewModelProvider: ViewModelProvider? = null
    /**
     * onRequestPermissionsResult handles only results carrying this code; results with any other
     * code are passed to super and otherwise ignored.
     */
    private val permissionRequestCode = 111
    var permissionCallback: PermissionCallback? = null
    var messenger: PageMessenger? = null

    val appInstance: BaseApplication = BaseApplication.getInstance()

    init {
        BaseApplication.getContext()
    }

    protected companion object {
        protected const val DEFAULT_FLAG = 0
    }

    final override fun attachBaseContext(newBase: Context?) {

        // A null context passes through unchanged; otherwise fontScale is pinned at 1.0 so the
        // system font-size setting does not scale this activity's text.
        var newBase1 = newBase
        if (newBase1 != null) {
            val newConfig = newBase1.resources.configuration
            newConfig.fontScale = 1.0f // 设置默认
            newBase1 = newBase1.createConfigurationContext(newConfig)
        }
        super.attachBaseContext(newBase1)
    }

    /**
     * Runs the action inline on the main thread, otherwise posts it; the catch covers only the
     * inline call or the post itself, not a posted action that throws later.
     */
    fun runOnMainThread(action: () -> Unit) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action()
            } else {
                Handler(Looper.getMainLooper()).post { action() }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun showToast(msg: String) = SystemUtil.showToast(msg)

    fun printLog(msg: String) = LogUtils.logDebug("bayes_log", msg)

    fun logObject(objects: Any) {
        SystemUtil.showToast("$objects")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate but before inflation, so anything it configures is in place
        // when the layout is built.
        beforeSetContent()
        setContentView(layoutRes)
        // The check keeps one entry per instance even if onCreate runs again on the same object.
        if (!appInstance.activities.contains(this)) {
            appInstance.activities.add(this)
        }
        StatusBarUtil.applyStatusBarColor(this,R.color.white)
        LogUtils.e("bayes_log", "current page:${javaClass.simpleName}")

        if (viewModelProvider == null)
            // The provider is built on the application object, so every activity that gets
            // PageMessenger here shares one instance.
            viewModelProvider = ViewModelProvider(applicationContext as BasicApplication)

        messenger = viewModelProvider!!.get(PageMessenger::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        appInstance.activities.remove(this)
        if (messenger != null)
            messenger = null
        if (viewModelProvider != null)
            viewModelProvider = null
    }


    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A result of -1 means denied. isNeverAsk stays true only when no denied permission still
        // shows a rationale: with two denials where one has a rationale, it becomes false.
        if (requestCode == permissionRequestCode) {
            val deniedList = ArrayList<String>()
            var isNeverAsk = true
            for (i in grantResults.indices) {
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
            // An empty grantResults array, as in a cancelled request, leaves deniedList empty and
            // goes down the granted path.
            if (deniedList.isEmpty()) {
                try {
                    permissionCallback?.onGranted()
                } catch (e: RuntimeException) {
                    LogUtils.d("bayes_log", e.message)
                    permissionCallback?.let {
                        it.handleDenial(true)
                    }
                }
            } else {
                permissionCallback?.handleDenial(isNeverAsk)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
