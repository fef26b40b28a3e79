package app.io

// Kept out of the build (see build-excluded.txt): members of AppHelper that are copies of library
// internals (Glide header parsers, material-dialogs fonts, coroutine internals, a QQ-SDK storage
// probe, a CameraX rotation helper) that nothing in the app calls. They stood in AppHelper.

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Environment
import android.os.StatFs
import android.util.TypedValue
import android.view.Surface
import android.view.ViewGroup
import android.widget.ImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.tools.layout.Coordinates
import com.solraren.collage.ui.tools.layout.ImageItem
import com.solraren.collage.util.SystemUtil
import com.solraren.component.util.AppUtils
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.b_2
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.tencent.open.log.d
import app.compat.ColorLoader
import app.compat.DrawableLoader
import app.image.HeaderParser
import app.res.FontLoader
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.x_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object AppHelperVendor {
    @JvmField @Volatile var sharedState: SharedState? = null
    /**
     * Returns null when the check rejects the input or any exception occurs. "%02x" prints a
     * negative byte as two digits (-1 becomes ff), so a result is always 40 lowercase hex
     * characters.
     */
    @JvmStatic fun sha1Hex(input: String?): String? {
        return try {
            if (com.bumptech.glide.MiscHelpers.c(input)) {
                return null
            }
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(input!!.toByteArray(StandardCharsets.UTF_8))
            val bytes: ByteArray = digest.digest()
            val sb = StringBuilder()
            for (i in bytes.indices) {
                sb.append(String.format("%02x", bytes[i]))
            }
            sb.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null unless storage is mounted, read-only included. b is total bytes and c is
     * available bytes.
     */
    @JvmStatic fun getStorageInfo(): d.c? {
        val externalStorageDirectory: File
        val info: d.c
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state) {
            externalStorageDirectory = Environment.getExternalStorageDirectory()
            info = d.c()
            info.a = externalStorageDirectory
        } else {
            return null
        }
        val stat = StatFs(externalStorageDirectory.absolutePath)
        // Widened to Long before multiplying: 4096 × 30,000,000 blocks is 122,880,000,000, past
        // Int range.
        val blockSize = stat.blockSize.toLong()
        val blockCount = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        info.b = blockCount * blockSize
        info.c = availableBlocks * blockSize
        return info
    }

    /**
     * Null when the attribute has no resource id, the context is restricted, or loading throws.
     * The TypedArray is recycled on every path.
     */
    @JvmStatic fun MaterialDialog.resolveFontTypeface(styleAttrId: Int): Typeface? {
        val context = this.j
        val attrsArray = intArrayOf(styleAttrId)
        val ta: TypedArray = context.theme.obtainStyledAttributes(attrsArray)
        try {
            val fontId = ta.getResourceId(/* index = */ 0, /* defValue = */ 0)
            var typeface: Typeface? = null
            if (fontId != 0) {
                try {
                    // reading the cache initializes the loader first
                    FontLoader.threadCache
                    if (!context.isRestricted) {
                        typeface = FontLoader.loadFont(context, fontId, TypedValue(), 0, null, false, false)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            return typeface
        } finally {
            ta.recycle()
        }
    }

    /**
     * Returns the first orientation a parser reads from the stream, or -1 if none does.
     */
    @JvmStatic fun getOrientationFromStream(
        parsers: List<HeaderParser>,
        `is`: InputStream?,
        byteArrayPool: b_2
    ): Int {
        if (`is` == null) {
            return -1
        } else {
            // Every parser must read less than 5 MiB, or reset after it may fail. A stream without
            // mark support is wrapped so mark and reset work.
            val searchMarkLimit = 5 * 1024 * 1024
            var `is`: InputStream = `is`
            if (!`is`.markSupported()) {
                `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
            }

            `is`.mark(searchMarkLimit)
            val size = parsers.size

            for (i in 0 until size) {
                val parser = parsers[i]
                var orientation: Int
                try {
                    // Parsers are tried in list order and the first result other than -1 wins.
                    // reset sits in finally so each parser starts from the same position, even
                    // after an exception.
                    orientation = parser.getOrientation(`is`, byteArrayPool)
                } finally {
                    `is`.reset()
                }

                if (orientation != -1) {
                    return orientation
                }
            }

            return -1
        }
    }

    /**
     * Modifies the source image's rotation degrees to account for the display rotation and whether
     * the image will be rendered in the opposite direction (such as when using the front camera).
     */
    @JvmStatic fun getRelativeImageRotation(
        destRotationDegrees: Int,
        sourceRotationDegrees: Int,
        isOppositeFacing: Boolean
    ): Int {
        val result: Int
        if (isOppositeFacing) {
            val localDestRotationDegrees = destRotationDegrees
            // Adding 360 keeps the result non-negative for inputs in 0–359. Dest 90 and source 0
            // give 270 here, and 90 in the other branch.
            result = (sourceRotationDegrees - localDestRotationDegrees + 360) % 360
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360
        }

        if (com.bumptech.glide.c.D(TAG)) {
            com.bumptech.glide.c.l(
                TAG,
                ("getRelativeImageRotation: "
                        + "destRotationDegrees="
                        + destRotationDegrees
                        + ", sourceRotationDegrees="
                        + sourceRotationDegrees
                        + ", "
                        + "isOppositeFacing="
                        + isOppositeFacing
                        + ", result="
                        + result)
            )
        }

        return result
    }

    @JvmStatic fun getImageTypeFromStream(
        parsers: List<HeaderParser>,
        `is`: InputStream?,
        byteArrayPool: b_2
    ): ImageHeaderParser.ImageType {
        if (`is` == null) {
            return ImageHeaderParser.ImageType.UNKNOWN
        } else {
            val searchMarkLimit = 5 * 1024 * 1024
            var `is`: InputStream = `is`
            if (!`is`.markSupported()) {
                `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
            }

            `is`.mark(searchMarkLimit)
            val size = parsers.size

            for (i in 0 until size) {
                val parser = parsers[i]
                var type: ImageHeaderParser.ImageType
                try {
                    // Same contract as getOrientationFromStream: list order decides, and each
                    // parser starts from the marked position.
                    type = parser.getType(`is`)
                } finally {
                    `is`.reset()
                }

                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN
        }
    }

    @JvmStatic fun getImageTypeFromBuffer(
        parsers: List<HeaderParser>,
        byteBuffer: ByteBuffer?
    ): ImageHeaderParser.ImageType {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN
        } else {
            val size = parsers.size

            for (i in 0 until size) {
                val parser = parsers[i]
                val type = parser.getType(byteBuffer)
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN
        }
    }

    @JvmStatic fun runCoroutine(
        receiver: ScopeCoroutine<Any?>,
        blockScope: ScopeCoroutine<Any?>,
        block: (ScopeCoroutine<Any?>, ScopeCoroutine<Any?>) -> Any?
    ): Any? {
        var result: Any?
        try {
            // An exception from block becomes an exceptional result instead of propagating
            // directly.
            result = block(blockScope, receiver)
        } catch (e: Throwable) {
            result = CompletedExceptionally(e)
        }
        var value: Any? = COROUTINE_SUSPENDED
        // COROUTINE_SUSPENDED is returned when block suspends or when N reports x_2.b. An
        // exceptional final state is rethrown.
        if (result !== COROUTINE_SUSPENDED) {
            val state = receiver.N(result)
            if (state !== x_2.b) {
                if (state is CompletedExceptionally) {
                    throw state.a
                }
                value = x_2.a(state)
            }
        }
        return value
    }

}
