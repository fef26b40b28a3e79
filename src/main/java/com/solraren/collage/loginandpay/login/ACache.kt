package com.solraren.collage.loginandpay.login

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Small file cache for serializable objects, one file per key (the session under "saveUserInf",
 * cached pay types and goods lists). FileCache bounds its size and file count and evicts the
 * least recently used file.
 */
class ACache private constructor(private val fileCache: FileCache) {

    /**
     * Writes value under key, replacing an older value. A failed write is dropped, so the next
     * read gives the older state or null.
     */
    fun put(key: String, value: Serializable?) {
        val file = fileCache.fileForKey(key)
        try {
            ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(value) }
            FileCache.addEntry(fileCache, file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The object stored under key, or null when there is none or it cannot be read.
     */
    fun getAsObject(key: String): Any? {
        if (!fileCache.fileForKey(key).exists()) {
            return null
        }
        val file = fileCache.touchFile(key)
        return try {
            ObjectInputStream(FileInputStream(file)).use { it.readObject() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun remove(key: String): Boolean = fileCache.fileForKey(key).delete()

    companion object {
        private const val MAX_SIZE = 50L * 1024 * 1024
        private const val MAX_COUNT = Int.MAX_VALUE
        private val instances = HashMap<String, ACache>()

        /**
         * The cache in the app's cache folder "ACache"; one instance per folder.
         */
        @JvmStatic
        fun get(context: Context): ACache = get(File(context.cacheDir, "ACache"))

        @JvmStatic
        @Synchronized
        fun get(dir: File): ACache {
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return instances.getOrPut(dir.absolutePath) { ACache(FileCache(dir, MAX_SIZE, MAX_COUNT)) }
        }
    }
}
