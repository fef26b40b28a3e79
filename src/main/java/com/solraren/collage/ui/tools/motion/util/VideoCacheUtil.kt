package com.solraren.collage.ui.tools.motion.util

import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.charset.Charset

/**
 * The video inside motion ("live") photos: finding and caching it for playback, merging several
 * motion photos into one ([merge]) and writing a motion photo ([writeMotionPhoto]).
 *
 * A motion photo is a JPEG followed by an MP4. Where the MP4 starts is read from the XMP
 * (Container:Directory item length, or MicroVideoOffset), else from the first MP4 "ftyp" box after
 * the start of the file; it ends after its last well-formed top-level box, so trailing vendor
 * markers are left out.
 */
object VideoCacheUtil {

    private const val TAG = "VideoCacheUtil"
    private const val XMP_SCAN = 256 * 1024
    private const val CHUNK = 8 * 1024 * 1024

    /**
     * The embedded video of the motion photo [path] as an MP4 file under [cacheDir], extracted on
     * the first call and reused while the photo is unchanged. Null when there is none.
     */
    @JvmStatic
    fun getCachedVideoPath(path: String, cacheDir: File): String? {
        val source = File(path)
        if (!source.isFile) return null
        val dir = File(cacheDir, "motion_video")
        if (!dir.isDirectory && !dir.mkdirs()) return null
        val key = (path + "#" + source.length() + "#" + source.lastModified()).hashCode()
        val out = File(dir, "mv_" + Integer.toHexString(key) + ".mp4")
        if (out.isFile && out.length() > 0) return out.absolutePath
        val tmp = File(dir, out.name + ".tmp")
        val ok = extractTo(source, tmp) && tmp.renameTo(out)
        if (!ok) {
            tmp.delete()
            return null
        }
        return out.absolutePath
    }

    /** The embedded video of [path], extracted into [cacheDir] (see [getCachedVideoPath]). */
    @JvmStatic
    fun extractVideo(path: String, cacheDir: File): String? = getCachedVideoPath(path, cacheDir)

    /** Same as [extractVideo]; used for saved compositions. */
    @JvmStatic
    fun extractMotionVideo(path: String, cacheDir: File): String? = getCachedVideoPath(path, cacheDir)

    /**
     * Merges [sources] (top to bottom) into one motion photo's parts: an MP4 in [workDir] and the
     * still cover. Returns null on failure, after handing the reason to [failReasonOut].
     * [progressCallback] gets 0..1; [isCancelled] is polled between frames.
     */
    @JvmStatic
    fun merge(
        sources: List<MotionPhotoMerger.Source>,
        workDir: File,
        isCancelled: () -> Boolean,
        failReasonOut: (MotionPhotoMerger.FailReason) -> Unit,
        progressCallback: (Float) -> Unit
    ): MotionPhotoMerger.Result? =
        MotionPhotoMerger().merge(sources, workDir, isCancelled, failReasonOut, progressCallback)

    /**
     * Writes [outputFile] as a motion photo: the JPEG [coverBytes] with Motion Photo XMP (the
     * video's length in its container directory) followed by the bytes of [videoBytesFile].
     * [insertXiaomiMotionPhotoTag] adds the older MicroVideo tags some galleries read instead;
     * [insertOppoImageMarker] and [insertVivoMarker] append the trailing markers that
     * [MotionPhotoDetector] recognises for those galleries. True when the file was written.
     */
    @JvmStatic
    fun writeMotionPhoto(
        coverBytes: ByteArray,
        videoBytesFile: File,
        outputFile: File,
        coverWidth: Int,
        coverHeight: Int,
        insertOppoImageMarker: Boolean,
        insertXiaomiMotionPhotoTag: Boolean,
        insertVivoMarker: Boolean
    ): Boolean {
        if (coverBytes.size < 4 || (coverBytes[0].toInt() and 0xFF) != 0xFF || (coverBytes[1].toInt() and 0xFF) != 0xD8) {
            return false
        }
        if (!videoBytesFile.isFile || videoBytesFile.length() <= 0) return false
        val videoLength = videoBytesFile.length()
        val xmp = buildXmp(videoLength, coverWidth, coverHeight, insertXiaomiMotionPhotoTag)
        val app1 = buildApp1(xmp) ?: return false
        return try {
            outputFile.parentFile?.mkdirs()
            FileOutputStream(outputFile).use { out ->
                // SOI, then the XMP segment, then the rest of the JPEG unchanged.
                out.write(coverBytes, 0, 2)
                out.write(app1)
                out.write(coverBytes, 2, coverBytes.size - 2)
                videoBytesFile.inputStream().use { it.copyTo(out) }
                if (insertOppoImageMarker) out.write(("LIVE_" + videoLength).toByteArray(Charsets.US_ASCII))
                if (insertVivoMarker) {
                    out.write("com.android.camera.livephoto".toByteArray(Charsets.US_ASCII))
                    out.write("cameralbum!".toByteArray(Charsets.US_ASCII))
                }
            }
            true
        } catch (e: Exception) {
            Log.w(TAG, "writeMotionPhoto failed: ${e.message}")
            outputFile.delete()
            false
        }
    }

    private fun buildXmp(videoLength: Long, width: Int, height: Int, microVideo: Boolean): String {
        val micro = if (microVideo) {
            "\n    GCamera:MicroVideo=\"1\"\n    GCamera:MicroVideoVersion=\"1\"\n" +
                    "    GCamera:MicroVideoOffset=\"$videoLength\"\n    GCamera:MicroVideoPresentationTimestampUs=\"-1\""
        } else ""
        return """<x:xmpmeta xmlns:x="adobe:ns:meta/" x:xmptk="Adobe XMP Core 5.1.0-jc003">
  <rdf:RDF xmlns:rdf="http://www.w3.org/1999/02/22-rdf-syntax-ns#">
   <rdf:Description rdf:about=""
    xmlns:GCamera="http://ns.google.com/photos/1.0/camera/"
    xmlns:Container="http://ns.google.com/photos/1.0/container/"
    xmlns:Item="http://ns.google.com/photos/1.0/container/item/"
    xmlns:tiff="http://ns.adobe.com/tiff/1.0/"
    tiff:ImageWidth="$width"
    tiff:ImageLength="$height"
    GCamera:MotionPhoto="1"
    GCamera:MotionPhotoVersion="1"
    GCamera:MotionPhotoPresentationTimestampUs="-1"$micro>
    <Container:Directory>
     <rdf:Seq>
      <rdf:li rdf:parseType="Resource">
       <Container:Item Item:Mime="image/jpeg" Item:Semantic="Primary" Item:Length="0" Item:Padding="0"/>
      </rdf:li>
      <rdf:li rdf:parseType="Resource">
       <Container:Item Item:Mime="video/mp4" Item:Semantic="MotionPhoto" Item:Length="$videoLength" Item:Padding="0"/>
      </rdf:li>
     </rdf:Seq>
    </Container:Directory>
   </rdf:Description>
  </rdf:RDF>
</x:xmpmeta>"""
    }

    /** An APP1 segment holding [xmp] under the XMP namespace header; null when it is too long. */
    private fun buildApp1(xmp: String): ByteArray? {
        val header = "http://ns.adobe.com/xap/1.0/\u0000".toByteArray(Charsets.US_ASCII)
        val body = xmp.toByteArray(Charsets.UTF_8)
        val length = 2 + header.size + body.size
        if (length > 0xFFFF) return null
        val out = ByteArrayOutputStream()
        out.write(0xFF)
        out.write(0xE1)
        out.write(length shr 8 and 0xFF)
        out.write(length and 0xFF)
        out.write(header)
        out.write(body)
        return out.toByteArray()
    }

    /** Copies the embedded MP4 of [source] into [out]; false when there is none. */
    internal fun extractTo(source: File, out: File): Boolean {
        return try {
            RandomAccessFile(source, "r").use { raf ->
                val fileSize = raf.length()
                val start = findVideoStart(raf, fileSize) ?: return false
                val end = mp4End(raf, start, fileSize)
                if (end <= start + 8) return false
                FileOutputStream(out).use { fos ->
                    raf.seek(start)
                    val buf = ByteArray(64 * 1024)
                    var left = end - start
                    while (left > 0) {
                        val n = raf.read(buf, 0, minOf(buf.size.toLong(), left).toInt())
                        if (n <= 0) break
                        fos.write(buf, 0, n)
                        left -= n
                    }
                }
                out.length() > 0
            }
        } catch (e: Exception) {
            Log.w(TAG, "extract failed: ${e.message}")
            false
        }
    }

    private fun findVideoStart(raf: RandomAccessFile, fileSize: Long): Long? {
        val head = ByteArray(minOf(XMP_SCAN.toLong(), fileSize).toInt())
        raf.seek(0)
        raf.readFully(head)
        val text = String(head, Charset.forName("ISO-8859-1"))
        // Container directory: the MotionPhoto item's length counts from the end of the file.
        val itemMatch = Regex("Item:Semantic=\"MotionPhoto\"[^>]*?Item:Length=\"(\\d+)\"").find(text)
            ?: Regex("Item:Length=\"(\\d+)\"[^>]*?Item:Semantic=\"MotionPhoto\"").find(text)
        val fromXmp = itemMatch?.groupValues?.get(1)?.toLongOrNull()
            ?: Regex("MicroVideoOffset=\"(\\d+)\"").find(text)?.groupValues?.get(1)?.toLongOrNull()
        if (fromXmp != null && fromXmp in 9 until fileSize) {
            val start = fileSize - fromXmp
            if (isBox(raf, start, fileSize)) return start
        }
        return findFtyp(raf, fileSize)
    }

    /** The first MP4 "ftyp" box after the start of the file, read chunk by chunk. */
    private fun findFtyp(raf: RandomAccessFile, fileSize: Long): Long? {
        var offset = 0L
        val buf = ByteArray(CHUNK + 12)
        while (offset < fileSize) {
            raf.seek(offset)
            val n = raf.read(buf, 0, minOf(buf.size.toLong(), fileSize - offset).toInt())
            if (n <= 0) break
            var i = 4
            while (i + 8 <= n) {
                if (buf[i] == 'f'.code.toByte() && buf[i + 1] == 't'.code.toByte() &&
                    buf[i + 2] == 'y'.code.toByte() && buf[i + 3] == 'p'.code.toByte()
                ) {
                    val boxStart = offset + i - 4
                    if (boxStart > 0 && isBox(raf, boxStart, fileSize)) return boxStart
                }
                i++
            }
            offset += CHUNK
        }
        return null
    }

    /** Whether a plausible box (size, printable four-letter type) starts at [pos]. */
    private fun isBox(raf: RandomAccessFile, pos: Long, fileSize: Long): Boolean {
        if (pos < 0 || pos + 8 > fileSize) return false
        raf.seek(pos)
        val size = raf.readInt().toLong() and 0xFFFFFFFFL
        val type = ByteArray(4)
        raf.readFully(type)
        if (!type.all { it in 0x20..0x7E }) return false
        return size == 0L || size == 1L || (size >= 8 && pos + size <= fileSize)
    }

    /** The end of the MP4 that starts at [start]: after its last well-formed top-level box. */
    private fun mp4End(raf: RandomAccessFile, start: Long, fileSize: Long): Long {
        var pos = start
        while (pos + 8 <= fileSize) {
            raf.seek(pos)
            var size = raf.readInt().toLong() and 0xFFFFFFFFL
            val type = ByteArray(4)
            raf.readFully(type)
            if (!type.all { it in 0x20..0x7E }) break
            if (size == 1L) {
                if (pos + 16 > fileSize) break
                size = raf.readLong()
            } else if (size == 0L) {
                return fileSize
            }
            if (size < 8 || pos + size > fileSize) break
            pos += size
        }
        return pos
    }
}
