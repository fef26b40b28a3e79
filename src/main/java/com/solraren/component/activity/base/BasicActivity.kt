/*
 * Root page class. Before attach it fixes the font scale to 1. On Android 8.0 it clears the fixed
 * orientation of translucent or floating pages through reflection, and it applies the status bar
 * style once the decor view attaches. It takes PageMessenger from the application's store and
 * registers the page in ActivityCache. On destroy it removes the cache entry and drops its
 * references. Permission results for request code 111 become calls on permissionCallback.
 */
package com.solraren.component.activity.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.solraren.collage.myutil.PermissionCallback
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.AsyncActivityResultContract
import com.solraren.component.activity.event.PageMessenger
import permission.PermissionLauncher

abstract class BasicActivity : FragmentActivity() {

    //页面事件管理
    var pageMessenger: PageMessenger? = null

    //ViewModel的提供者
    private var viewModelProvider: ViewModelProvider? = null

    //用于处理Activity的结果
    private val activityResultContract = AsyncActivityResultContract()


    //权限请求结果回调
    var permissionCallback: PermissionCallback? = null

    /**
     * 权限请求Code
     */
    val permissionRequestCode = 111


    /**
     * 固定字体缩放比例为 1，不跟随系统字体大小
     */
    override fun attachBaseContext(newBase: Context?) {
        // A null newBase is passed on unchanged. Otherwise fontScale is set on newBase's own
        // configuration object and a context built from it is attached.
        var context: Context? = newBase
        context?.let { ctx ->
            ctx.resources.configuration.apply {
                val scale = 1f
                fontScale = scale
            }.also {
                context = ctx.createConfigurationContext(it)
            }
        }
        super.attachBaseContext(context)
    }


    private var title: String = ""

    //页面名称（事件上报用），由各页面覆盖
    open val pageTag: String = ""

    //状态栏是否为浅色模式
    val lightStatusBar = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only API 26 exactly, where the platform rejects a fixed orientation on translucent or
        // floating pages. Both steps use hidden members through reflection.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            var result = false
            // Any failure while reading the style leaves result false, so the orientation is left
            // alone.
            try {
                val attrs = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
                val array = obtainStyledAttributes(attrs)
                val c = ActivityInfo::class.java
                val isTranslucentOrFloating = c.getMethod("isTranslucentOrFloating", TypedArray::class.java)
                isTranslucentOrFloating.isAccessible = true
                //静态方法调用，第一个参数传 null
                result = isTranslucentOrFloating.invoke(null, array) as Boolean
                array.recycle()
                isTranslucentOrFloating.isAccessible = false
            } catch (e: Exception) {
                LogUtils.logError("bayes_log", e.message)

            }
            if (result) {
                try {
                    val activity = Activity::class.java
                    val mActivityInfo = activity.getDeclaredField("mActivityInfo")
                    mActivityInfo.isAccessible = true
                    @SuppressLint("DiscouragedPrivateApi") val o = mActivityInfo[this] as ActivityInfo
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, written into the page's private
                    // ActivityInfo.
                    o.screenOrientation = -1
                    mActivityInfo.isAccessible = false
                } catch (e2: Exception) {
                    LogUtils.logError("bayes_log", e2.message)

                }
            }
        }

        // lightStatusBar is always true, so every page asks for dark status bar icons once its
        // decor view is attached.
        window?.let { activityWindow -> // 获取当前活动的 Window

            val decorView = activityWindow.decorView
            // 视图附加到窗口后设置状态栏外观
            decorView.doOnAttach { view ->
                WindowInsetsControllerCompat(activityWindow, view).isAppearanceLightStatusBars = lightStatusBar
            }
        }


        if (viewModelProvider == null) {
            // Built on the application's store, so every page gets the same PageMessenger, and it
            // outlives any single page.
            viewModelProvider = ViewModelProvider((applicationContext as BasicApplication))
        }
        pageMessenger = viewModelProvider!![PageMessenger::class.java]
        // Kept in the shared cache (as BaseComActivity does), so revoking consent can close every page.
        ActivityCache.cache[this::class.java] = this
    }


    /**
     * 销毁时清空待处理的结果，并将事件管理对象和 ViewModelProvider 置空。
     */
    override fun onDestroy() {
        // Cleared first, so a result arriving after destroy finds no callback tied to this page.
        activityResultContract.pendingResult = null
        super.onDestroy()
        // The cache holds one page per class, and a newer page of the same class replaces the
        // entry. The value check keeps that newer entry when an older page is destroyed.
        if (ActivityCache.cache.containsValue(this)) {
            ActivityCache.cache.remove(this::class.java)
        }

        pageMessenger?.let {
            pageMessenger = null
        }

        viewModelProvider?.let {
            viewModelProvider = null
        }
    }


    override fun finish() {
        // 已经在结束中则不再重复 finish
        if (isFinishing) {
            return
        }
        super.finish()
    }


    /**
     * 动态权限申请回调
     */
    @Deprecated(message = "Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 权限申请回调处理
        if (requestCode == permissionRequestCode) {
            val deniedList = mutableListOf<String>()
            // Starts true and turns false as soon as PermissionLauncher.isRefused reports true for
            // any denied permission. It is then passed to handleDenial.
            var isPbprompt = true
            var idx = 0
            val len = grantResults.size
            while (idx < len) {
                val result = grantResults[idx]
                val permission = permissions[idx]

                if (result == PackageManager.PERMISSION_DENIED) {
                    deniedList.add(permission)
                    val isRefuse = PermissionLauncher.isRefused(this, permission)
                    if (isRefuse) {
                        isPbprompt = false
                    }
                }
                idx++
            }
            // An empty result array, as for an interrupted request, also counts as fully granted.
            if (deniedList.isNullOrEmpty()) {


                try {
                    permissionCallback?.onGranted()
                } catch (exception: RuntimeException) {
                    LogUtils.logError("bayes_log", exception.message)

                    permissionCallback?.let {
                        listOf(*permissions)
                        it.handleDenial(true)
                    }
                }


                // 权限被授予了......
            } else {
                permissionCallback?.handleDenial(isPbprompt)
            }
        }
    }

    /**
     * Left empty, so calls to setImmersive have no effect on these pages.
     */
    override fun setImmersive(immersive: Boolean) {
    }

    companion object {


        private const val defaultFlag = 0

        /**
         * On the main thread it runs inline, otherwise it is posted to the main looper. The catch
         * covers only the inline run or the post itself, not an action that fails later on the
         * main thread.
         */
        fun runOnMainThread(action: () -> Unit) {
            try {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    action()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        action()
                    }
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }
}
