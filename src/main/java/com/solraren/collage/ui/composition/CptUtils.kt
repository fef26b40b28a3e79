/*
 * Keeps finished works in an im_works folder under the app's external files directory and turns
 * that folder into PhotoItem lists. getWorksDir resolves or creates the folder. copyToWorkDir
 * copies a file into it and posts a "composition" message. getCompositions reads the folder back
 * newest first, and loadCompositions wraps those items for a list. checkStoragePermission gates an
 * action on API level and permission state, and saveAlbum saves one item through ImageTintUtil.
 */
package com.solraren.collage.ui.composition

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import com.solraren.collage.R
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.myutil.CollageUtils
import com.solraren.collage.util.SystemUtil
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.PageMessenger
import com.hjq.permissions.XXPermissions
import imaging.ImageTintUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The copy keeps the source file name, so a file of the same name already in the folder is
 * overwritten. A missing or unreadable source is skipped without logging. The message at the end
 * is sent in every case, even after an exception.
 */
fun copyToWorkDir(path: String, messenger: PageMessenger?) {
    val targetPath = getWorksDir() + "/" + File(path).name
    try {
        val source = File(path)
        if (source.exists() && source.isFile && source.canRead()) {
            val inputStream = FileInputStream(path)
            val outputStream = FileOutputStream(targetPath)
            val buffer = ByteArray(1024)
            var length: Int
            // Reads 1024-byte chunks and writes only length bytes, since the last read may be
            // shorter.
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            inputStream.close()
            outputStream.flush()
            outputStream.close()
        }
    } catch (e: Exception) {
        LogUtils.logError("bayes_log", e.message)
    }
    messenger?.requestSendDelayMsg("composition")
}

fun getCompositions(): ArrayList<PhotoItem> {
    val dirPath = getWorksDir()
    val compositions = ArrayList<PhotoItem>()
    if (dirPath != null) {
        // listFiles also returns subdirectories, which are kept. A null result or an empty folder
        // gives an empty list.
        val fileList = File(dirPath).listFiles()
        if (fileList != null && fileList.isNotEmpty()) {
            if (fileList.size > 1) {
                // Ascending by modification time; with times 10, 20, 30 the returned list reads
                // 30, 20, 10.
                fileList.sortBy { it.lastModified() }
            }
            // each item is inserted at the front, so the list ends up in reverse sort order
            for (i in fileList) {
                val item = PhotoItem()
                item.path = i.absolutePath
                item.name = i.name
                item.modifiedTime = i.lastModified()
                item.size = i.length()
                compositions.add(0, item)
            }
        }
    }
    return compositions
}

fun getWorksDir(): String? {
    val application = SystemUtil.getApp()
    var root: File? = application.getExternalFilesDir(null)
    root = File(root, "im_works")
    return if (root.exists()) {
        root.absolutePath
    } else {
        // Returns null only when the folder is missing and mkdirs fails.
        if (root.mkdirs()) root.absolutePath else null
    }
}

fun checkStoragePermission(activity: Activity?, deniedAction: (Boolean) -> Unit, action: () -> Unit) {
    val permission = CollageUtils.getStoragePermissions()
    // From API 29 the action runs with no permission check. Below that, a null activity also skips
    // the check.
    if (Build.VERSION.SDK_INT >= 29) {
        action.invoke()
    } else if (activity != null && !XXPermissions.isGranted(activity, permission)) {
        CollageUtils.showPermissionDialog(
            activity, permission, activity.getString(R.string.im_app_name), action, deniedAction
        )
    } else {
        action.invoke()
    }
}

fun saveAlbum(context: Context, item: PhotoItem): Uri? {
    // Overwrites the caller's item name with the file name taken from its path before saving.
    item.name = File(item.path).name
    return ImageTintUtil.save(context, item, { })
}

fun loadCompositions(multList: MutableList<PhotoMultBeans>?) {
    try {
        if (multList != null) {
            // The list is cleared before reading, so an exception while loading leaves it empty or
            // partly filled.
            multList.clear()
            val photos = getCompositions()
            for (item in photos) {
                val lock = PhotoMultBeans(1)
                lock.photo = item
                multList.add(lock)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
