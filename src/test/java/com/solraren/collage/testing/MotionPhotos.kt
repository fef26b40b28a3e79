package com.solraren.collage.testing

import android.graphics.Bitmap
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Random

/** Motion photos made by the tests: a JPEG of noise followed by a small MP4 (ftyp + mdat boxes). */
object MotionPhotos {

    /** A noisy JPEG (some KB, over the detector's 1 KiB floor); needs GraphicsMode NATIVE. */
    @JvmStatic
    fun jpeg(seed: Long, width: Int = 96, height: Int = 72): ByteArray {
        val random = Random(seed)
        val pixels = IntArray(width * height) { 0xFF000000.toInt() or random.nextInt(0xFFFFFF) }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /** An MP4 made of two well-formed boxes: ftyp (brand isom) and an mdat of [payload] bytes. */
    @JvmStatic
    fun mp4(seed: Long, payload: Int = 3000): ByteArray {
        val out = ByteArrayOutputStream()
        fun box(type: String, body: ByteArray) {
            val size = 8 + body.size
            out.write(byteArrayOf((size ushr 24).toByte(), (size ushr 16).toByte(), (size ushr 8).toByte(), size.toByte()))
            out.write(type.toByteArray(Charsets.US_ASCII))
            out.write(body)
        }
        box("ftyp", "isom\u0000\u0000\u0002\u0000isommp41".toByteArray(Charsets.US_ASCII))
        box("mdat", ByteArray(payload).also { Random(seed).nextBytes(it) })
        return out.toByteArray()
    }

    /** Writes [dir]/[name]: the JPEG, then [video] (none for a plain photo), then [trailer]. */
    @JvmStatic
    fun write(dir: File, name: String, seed: Long, video: ByteArray?, trailer: String = ""): File {
        dir.mkdirs()
        return File(dir, name).apply { writeBytes(jpeg(seed) + (video ?: ByteArray(0)) + trailer.toByteArray()) }
    }

    /** Runs the main looper until [done], while background work (extraction, merging) goes on. */
    @JvmStatic
    fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
