package com.solraren.collage.ui.tools.motion.util

import android.util.Log
import com.solraren.collage.base.BaseApplication
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap

object MotionPhotoDetector {
    /**
     * A hit on any of these anywhere in the scanned bytes returns true without the ftyp check.
     */
    private val signatures: ArrayList<ByteArray> = arrayListOf<String>(
        "MotionPhoto",
        "MicroVideo",
        "MotionPhotoVersion",
        "com.android.camera.livephoto"
    ).mapTo(ArrayList()) { it.toByteArray(Charsets.UTF_8) }

    private val ftypMarker = "ftyp".toByteArray()
    private val liveMarker = "LIVE_".toByteArray()
    private val cameraLivePhotoMarker = "com.android.camera.livephoto".toByteArray()
    private val cameraAlbumMarker = "cameralbum!".toByteArray()

    // 键: <path># -> CacheEntry
    private val cache = ConcurrentHashMap<String, CacheEntry>()
    private val cacheFile = lazy { File(BaseApplication.application.cacheDir, "motion_photo_cache.txt") }
    /**
     * Set after the first load attempt, whether it succeeds or fails, so the cache file is read at
     * most once per process.
     */
    private var cacheBroken = false

    /**
     * timestamp is the last access time and decides eviction order.
     */
    private class CacheEntry(val size: Long, val lastModified: Long, val motion: Boolean, var timestamp: Long)

    /**
     * Drops the least recently touched entries down to 20000; e.g. 20005 entries means the 5
     * oldest go. remove(key, value) skips an entry replaced concurrently.
     */
    private fun evictToCap() {
        if (cache.size <= 20000) return
        val n = cache.size - 20000
        cache.entries.sortedBy { it.value.timestamp }.take(n).forEach { cache.remove(it.key, it.value) }
    }

    fun isMotionPhoto(path: String): Boolean {
        if (path.isEmpty()) return false
        val lower = path.lowercase()
        // Other extensions return false without any file I/O.
        if (!lower.endsWith(".jpg") && !lower.endsWith(".jpeg") && !lower.endsWith(".heic") && !lower.endsWith(".heif"))
            return false

        val file = File(path)
        if (!file.isFile) return false
        val fileSize = file.length()
        if (fileSize < 1024) return false
        val lastModified = file.lastModified()

        if (!cacheBroken && cacheFile.value.exists()) {
            try {
                cacheFile.value.bufferedReader().use { reader ->
                    reader.forEachLine { line ->
                        val sep = line.indexOf("==")
                        // Line format: key==size==lastModified==motion[==timestamp]. Lines with
                        // fewer than three fields are skipped, and a missing timestamp falls back
                        // to lastModified.
                        if (sep > 0) {
                            val key = line.substring(0, sep)
                            val parts = line.substring(sep + 2).split("==")
                            if (parts.size >= 3) {
                                val mod = parts[1].toLongOrNull() ?: -1L
                                val size = parts[0].toLongOrNull() ?: -1L
                                val motion = parts[2] == "true"
                                val ts = parts.getOrNull(3)?.toLongOrNull() ?: mod
                                cache[key] = CacheEntry(size, mod, motion, ts)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w("MotionPhotoDetector", "load cache failed: ${e.message}")
            } finally {
                cacheBroken = true
                evictToCap()
            }
        } else cacheBroken = true

        // Cache keys carry a trailing "#".
        val cached = cache[path + "#"]
        // A hit needs both size and mtime to match, so an edited file is scanned again.
        if (cached != null && cached.size == fileSize && cached.lastModified == lastModified) {
            cached.timestamp = System.currentTimeMillis()
            return cached.motion
        }

        val result = try {  // 双层检测：footer(<=64B尾部) + 尾部MP4/HEIF(前导区8MB+尾部8MB) --> 覆盖标准格式
            RandomAccessFile(file, "r").use { raf ->
                raf.seek(0)
                val soi1 = raf.read(); val soi2 = raf.read()
                // Only files starting with the JPEG SOI bytes 0xFF 0xD8 are scanned, so a .heic
                // file with another header gives false.
                if (soi1 == 0xFF && soi2 == 0xD8) {
                    detectInFile(raf, fileSize, path)
                } else false
            }
        } catch (e: Exception) {
            if (BaseApplication.debug2.value) Log.e("MotionPhotoDetector", "error(${e.message}) -> $path")
            false
        }
        // Errors and negatives are cached as false too.
        cache["$path#"] = CacheEntry(fileSize, lastModified, result, System.currentTimeMillis())

        return result
    }

    private fun readRange(raf: RandomAccessFile, offset: Long, maxLen: Int, fileSize: Long): ByteArray? {
        val actualOffset = maxOf(0L, offset)
        // Negative offsets clamp to 0 and the length is cut to the bytes left; e.g. fileSize 100,
        // offset 36, maxLen 64 reads 64 bytes at 36.
        val safeLen = minOf(maxLen.toLong(), fileSize - actualOffset).toInt()
        if (safeLen <= 0) return null
        return ByteArray(safeLen).also { raf.seek(actualOffset); raf.readFully(it) }
    }

    // 检测一个图片文件是不是动态图：先查尾部标记，再查签名和 ftyp box。
    private fun detectInFile(raf: RandomAccessFile, fileSize: Long, path: String): Boolean {
        // footer 标记：尾部扫描64字节。
        val footer = readRange(raf, fileSize - 64, 64, fileSize) ?: return false
        if (indexOf(footer, liveMarker) >= 0) {
            logDetection(true, -1, fileSize, path, raf);
            return true
        }
        // This marker counts only together with the album marker.
        if (indexOf(footer, cameraLivePhotoMarker) >= 0 && indexOf(footer, cameraAlbumMarker) >= 0) {
            logDetection(true, -1, fileSize, path, raf);
            return true
        }

        // Files up to 8 MiB are read whole; a signature hit returns without logging.
        if (fileSize <= 8 * 1024 * 1024) {  // 扫描整个文件
            val data = readRange(raf, 0, fileSize.toInt(), fileSize) ?: return false
            for (sig in signatures) { if (indexOf(data, sig) >= 0) return true }
            val offset = findFtypOffset(data, 0)
            // offset > 0, so an ftyp box at byte 0 (a plain MP4/HEIF file) does not count.
            val detected = offset > 0
            logDetection(detected, offset, fileSize, path, raf)
            return detected
        } else { // 大文件：先扫描前8MB
            val prefix = readRange(raf, 0, 8 * 1024 * 1024, fileSize) ?: return false
            for (sig in signatures) { if (indexOf(prefix, sig) >= 0) return true }
            val prefixOffset = findFtypOffset(prefix, 0)
            if (prefixOffset > 0) { logDetection(true, prefixOffset, fileSize, path, raf); return true }

            // Here fileSize exceeds 8 MiB, so tailLen is always 8 MiB; offsets are shifted by
            // fileSize - tailLen to become file offsets.
            val tailLen = minOf(8L * 1024 * 1024, fileSize).toInt()
            val tail = if (tailLen > ftypMarker.size) {    // 尾部8MB扫描 ftyp box
                ByteArray(tailLen).also { buf -> raf.seek(fileSize - tailLen); raf.readFully(buf) }
            } else null
            val mp4Offset = if (tail != null) findFtypOffset(tail, fileSize - tailLen) else -1L
            if (mp4Offset > 0) { logDetection(true, mp4Offset, fileSize, path, raf); return true }

            // From 8 to 16 MiB, prefix plus tail already cover the file; above that the whole file
            // is loaded into memory.
            if (fileSize > 16 * 1024 * 1024) { // 大文件全扫 ftyp box，最后兜底
                val data = readRange(raf, 0, fileSize.toInt(), fileSize) ?: return false
                val offset = findFtypOffset(data, 0)
                val detected = offset > 0
                logDetection(detected, offset, fileSize, path, raf)
                return detected
            }
        }

        logDetection(false, -1, fileSize, path, raf)
        return false
    }

    private fun logDetection(detected: Boolean, offset: Long, fileSize: Long, path: String, raf: RandomAccessFile) {
        if (!BaseApplication.debug2.value) return
        val brand = if (offset > 0) {
            try {
                val buf = ByteArray(4)
                // Box layout: size(4), "ftyp"(4), major brand(4), so the brand starts at offset +
                // 8.
                raf.seek(offset + 8) // ftyp data: brand(4)
                raf.readFully(buf)
                String(buf, Charsets.UTF_8).trim()
            } catch (_: Exception) { "?" }
        } else "-"
        Log.d("MotionPhotoDetector",
            "detect result=$detected by=tailMp4 ftypOffset=$offset brand=$brand len=$fileSize path=$path")
    }

    private fun findFtypOffset(data: ByteArray, fileOffset: Long): Long {
        val marker = ftypMarker
        for (i in 0..data.size - marker.size) {
            if (data[i] == marker[0] && data[i+1] == marker[1] && data[i+2] == marker[2] && data[i+3] == marker[3]) {
                // The box starts 4 bytes before the marker, at its size field. A start at or
                // before 0 is rejected, as is a brand cut off by the buffer end.
                val boxStart = fileOffset + i - 4
                if (boxStart <= 0 || i + 8 > data.size) continue
                var valid = true
                // Limiting the brand to letters, digits, space and dot filters chance "ftyp" bytes
                // inside image data.
                for (k in 0 until 4) { // 验证 ftyp box brand: ASCII
                    val b = data[i + 4 + k].toInt() and 0xFF
                    if (b !in '0'.code..'9'.code && b !in 'A'.code..'Z'.code
                        && b !in 'a'.code..'z'.code && b != ' '.code && b != '.'.code) { valid = false; break }
                }
                if (valid) return boxStart
            }
        }
        return -1
    }

    /**
     * Returns the first index of bs1 in bs, or -1; an empty pattern also gives -1.
     */
    private fun indexOf(bs: ByteArray, bs1: ByteArray): Int {
        if (bs1.isEmpty() || bs.size < bs1.size) return -1
        val limit = bs.size - bs1.size
        for (i in 0..limit) {
            var k = 0
            while (k < bs1.size) {
                if (bs[i + k] != bs1[k]) break
                k++
            }
            if (k == bs1.size) return i
        }
        return -1
    }
}
