/*
 * A singleton of app-wide helpers built on the application context from BasicApplication. It reads
 * package info for the version name and the CHANNEL metadata, and caches screen metrics on first
 * use. It opens a store page whose URI depends on the channel, creates and keeps an install id,
 * and shows toasts through one shared Toast instance.
 */
package com.solraren.collage.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import com.solraren.collage.R
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import app.io.AppHelper
import com.solraren.component.util.KvUtils

object SystemUtil {

    /**
     * The context is resolved on first access, so BasicApplication must already have an instance
     * by then.
     */
    @get:JvmName("appContext")
    val app: Context by lazy {
        return@lazy BasicApplication.getInstance().applicationContext
    }

    // The forms the callers use for the same context.
    @JvmStatic fun getApp(): Context = app
    @JvmStatic fun getContext(): Context = app
    @JvmStatic fun getScreenWidth(): Int = screenWidth

    /**
     * 获取app的版本名称
     */
    fun getVersionName(): String {
        // Returns "" when the package lookup fails; the error is logged.
        var packageInfo: PackageInfo? = null
        val packageName = app.packageName
        packageName?.let {
            packageInfo = try {
                app.packageManager.getPackageInfo(
                    packageName,
                    0
                )
            } catch (e: Exception) {
                LogUtils.logError(
                    "bayes_log",
                    "getPackageInfo failure, packageName=$packageName: ${e.message}"
                )
                null
            }
        }

        return packageInfo?.versionName ?: ""
    }

    /**
     * 获取app的渠道号
     */
    fun getChannel(): String {
        var applicationInfo: ApplicationInfo? = null
        val packageName = app.packageName
        packageName?.let {
            applicationInfo = try {
                app.packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
            } catch (e: Exception) {
                LogUtils.logError("bayes_log", e.message)
                null
            }
        }

        // Returns the string form of the CHANNEL metadata value. openMarket compares it against
        // fixed channel names.
        return applicationInfo?.metaData?.get("CHANNEL").toString()
    }

    /**
     * 获取app的屏幕宽度
     */
    @get:JvmName("screenWidthPx")
    val screenWidth: Int by lazy {
        return@lazy app.resources.displayMetrics.widthPixels
    }

    /**
     * 获取app的屏幕高度
     */
    val screenHeight: Int by lazy {
        return@lazy app.resources.displayMetrics.heightPixels
    }

    /**
     * 获取设备dpi
     */
    val dpi: Int by lazy {
        return@lazy app.resources.displayMetrics.densityDpi
    }

    /**
     * 打开应用商店应用详情
     *
     * @packageName:应用程序包名
     */
    fun openMarket(context: Context?, packageName: String) {
        if (null == context) return
        val uri: Uri = when {
            getChannel() == "honor" -> Uri.parse("honormarket://details?id=$packageName")
            getChannel() == "xiaomi" && packageName != "com.solraren.collage" -> Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=$packageName")
            else -> Uri.parse("market://details?id=$packageName")
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK is needed because the context given may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // When no app handles the URI, the user sees the no_market_app message.
            AppHelper.getStringById(R.string.no_market_app).showToast()
            LogUtils.logError("bayes_log", e.message)
        }
    }

    /** This install's id, made once and kept (sent with the invoice calls). */
    @JvmStatic
    fun getSid(): String {
        // A missing key and a stored empty string both count as no saved id.
        val saved = KvUtils.kv?.decodeString("install_sid", "") ?: ""
        if (saved.isNotEmpty()) return saved
        // A new id is a random UUID with its dashes removed, which leaves 32 hex characters.
        val sid = java.util.UUID.randomUUID().toString().replace("-", "")
        KvUtils.put(sid, "install_sid")
        return sid
    }

    /** The same toast called as a plain function (also from Java). */
    @JvmStatic
    fun showToast(msg: String?) {
        msg?.showToast()
    }

    @SuppressLint("ShowToast")
    @JvmName("showToastText")
    fun String.showToast() {
        val context = BasicApplication.getInstance()
        // An empty string shows nothing.
        if ("" == this) return
        // Texts longer than 15 characters get the long duration, so 16 characters show for
        // LENGTH_LONG.
        val duration: Int = if (this.length > 15) Toast.LENGTH_LONG
        else Toast.LENGTH_SHORT
        // One Toast is reused: a new call replaces the text of the one being shown instead of
        // queueing another.
        val toast = ToastHolder.toast
        if (toast !== null) {
            toast.setText(this)
            toast.setDuration(duration)
        } else
            ToastHolder.toast = Toast.makeText(context, this, duration)
        ToastHolder.toast?.show()
    }
}

/** Screen width in px. */
val dw: Int
    get() = SystemUtil.screenWidth
