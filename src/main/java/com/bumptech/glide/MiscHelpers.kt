package com.bumptech.glide

import app.analytics.EventTracker
import com.solraren.component.LogUtils

/**
 * The app's own static helpers (not Glide). Other regions add their
 * members here (one object, @JvmStatic so Java can call them).
 */
object MiscHelpers {
    /**
     * Login result report: platform/channel, the error text (if any), where the login ran (1 the
     * bottom login dialog, 2 the login screen) and the outcome, e.g. "登录失败_登录方式_QQ_<msg>".
     */
    @JvmStatic
    fun reportLoginResult(platform: String?, msg: String?, type: Int, success: Boolean) {
        val page = if (type == 1) "登录半窗" else "登录页"
        val label = "登录${if (success) "成功" else "失败"}_登录方式_${platform ?: ""}" +
                if (msg.isNullOrEmpty()) "" else "_$msg"
        LogUtils.logDebug("bayes_log", "[loginResult]: $label")
        EventTracker.onEvent(com.solraren.collage.loginandpay.login.sourcePage, page, label, "event_other")
    }

    /** Size in bytes of a file or of everything under a folder; 0 for null or missing. */
    @JvmStatic
    fun sizeOf(file: java.io.File?): Long {
        if (file == null || !file.exists()) return 0L
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
    }

    /** Deletes everything under a folder (the folder itself stays); a plain file is deleted. */
    @JvmStatic
    fun clearFolder(file: java.io.File?) {
        if (file == null || !file.exists()) return
        if (file.isDirectory) {
            file.listFiles()?.forEach { if (it.isDirectory) { clearFolder(it); it.delete() } else it.delete() }
        } else {
            file.delete()
        }
    }

    /**
     * Debounced click of a ClickAction (settings rows): runs it unless the previous click was less
     * than 500 ms ago.
     */
    @JvmStatic
    fun debouncedClick(action: click.ClickAction, view: android.view.View?) {
        val now = System.currentTimeMillis()
        if (now - com.solraren.component.util.AppUtils.lastClickTime < 500L) return
        com.solraren.component.util.AppUtils.lastClickTime = now
        action.run()
    }
    /** Size text for a byte count, e.g. 532 -> "532B", 2048 -> "2.0KB", 3_500_000 -> "3.3MB". */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        val kb = 1024.0
        return when {
            bytes < kb -> "${bytes}B"
            bytes < kb * kb -> String.format(java.util.Locale.US, "%.1fKB", bytes / kb)
            bytes < kb * kb * kb -> String.format(java.util.Locale.US, "%.1fMB", bytes / (kb * kb))
            else -> String.format(java.util.Locale.US, "%.1fGB", bytes / (kb * kb * kb))
        }
    }

    /**
     * Shares the image at [path] through the system share sheet (its MediaStore uri when the
     * gallery knows the file, else the app's file-provider uri). Missing files are ignored.
     */
    @JvmStatic
    fun shareImage(activity: android.app.Activity, path: String?) {
        if (path.isNullOrEmpty()) return
        val file = java.io.File(path)
        if (!file.isFile) return
        val uri = try {
            activity.contentResolver.query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(android.provider.MediaStore.Images.Media._ID),
                android.provider.MediaStore.Images.Media.DATA + "=?", arrayOf(file.absolutePath), null
            )?.use { c ->
                if (c.moveToFirst()) android.content.ContentUris.withAppendedId(
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)
                ) else null
            }
        } catch (e: Exception) {
            null
        } ?: androidx.core.content.FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(android.content.Intent.EXTRA_STREAM, uri)
            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(android.content.Intent.createChooser(intent, "分享到"))
        } catch (e: Exception) {
            LogUtils.logError("bayes_log", "share image failed: " + e.message)
        }
    }
}
