/*
 * These helpers convert dp to pixels and copy streams. They read colors, drawables and strings
 * through the application context held by SystemUtil, map display rotation constants to degrees
 * and look up an activity animation resource. The main routine, layoutSplicePhoto, sizes a spliced
 * photo's container and places its image. It derives the untrimmed height from the photo's aspect
 * ratio and turns a drag offset into a fraction of that height. It then commits a new top or
 * bottom trim to the model only while the trim stays in range, and sets the container height and
 * an image matrix from the committed trims. The model is changed in place, so successive drag
 * offsets accumulate across calls.
 */
package app.io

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
import androidx.core.content.ContextCompat

import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.tools.layout.Coordinates
import com.solraren.collage.ui.tools.layout.ImageItem
import com.solraren.collage.util.SystemUtil
import com.solraren.component.util.AppUtils


import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest


object AppHelper {
    @JvmField var cachedField: Field? = null
    @JvmField var cachedFieldFetched: Boolean = false
    @JvmField var cachedClass: Class<*>? = null
    @JvmField var cachedClassFetched: Boolean = false
    @JvmField var cachedClassField: Field? = null
    @JvmField var cachedClassFieldFetched: Boolean = false
    @JvmField var secondCachedField: Field? = null
    @JvmField var secondCachedFieldFetched: Boolean = false

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel for non-negative input: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Copies in 8 KB chunks until read returns -1; neither stream is flushed or closed here, so
     * the caller keeps ownership of both.
     */
    @JvmStatic fun copyStream(from: InputStream, to: OutputStream) {
        val buf = ByteArray(8192)
        var len: Int = from.read(buf)
        while (len >= 0) {
            to.write(buf, 0, len)
            len = from.read(buf)
        }
    }

    @JvmStatic fun getColor(color: Int): Int {
        return ContextCompat.getColor(SystemUtil.app, color)
    }

    @JvmStatic fun getDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(SystemUtil.app, resId)
    }

    @JvmStatic fun isLandscape(context: Context): Boolean {
        val orientation = context.resources.configuration.orientation
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    @JvmStatic fun getStringById(id: Int): String {
        return SystemUtil.app.applicationContext.getString(id)
    }

    @JvmStatic fun getString(id: Int): String = getStringById(id)

    private val TAG = "CameraOrientationUtil"

    /**
     * The corners run (px1,py1), (px2,py1), (px2,py2), (px1,py2), so consecutive points share a
     * side; with px1 < px2 and py1 < py2 that is top-left, top-right, bottom-right, bottom-left.
     */
    @JvmStatic fun createImageItem(px1: Float, py1: Float, px2: Float, py2: Float): ImageItem {
        val imageItem = ImageItem()
        val Coordinates1 = Coordinates(px1, py1)
        val Coordinates2 = Coordinates(px2, py1)
        val Coordinates3 = Coordinates(px2, py2)
        val Coordinates4 = Coordinates(px1, py2)
        imageItem.setCoordinates(arrayListOf(Coordinates1, Coordinates2, Coordinates3, Coordinates4))
        return imageItem
    }

    /**
     * Any value outside the four Surface constants throws IllegalArgumentException instead of
     * defaulting.
     */
    @JvmStatic fun rotationToDegrees(displayRotation: Int): Int {
        return when (displayRotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> throw IllegalArgumentException("Unsupported surface rotation: $displayRotation")
        }
    }

    @JvmStatic fun getWindowAnimationStyle(context: Context, entranceAnimation: Int): Int {
        // Reads only the attribute entranceAnimation from the platform Animation_Activity style,
        // so index 0 is that attribute and -1 is returned when the style does not define it.
        val a = context.obtainStyledAttributes(
            android.R.style.Animation_Activity, intArrayOf(entranceAnimation)
        )
        val animationResId = a.getResourceId(0, -1)
        // The TypedArray is recycled before returning and must not be read afterwards.
        a.recycle()
        return animationResId
    }

    // region Splicing
    /**
     * 拼图传入的资源比较单一
     * 1. 可拼接的ViewGroup
     * 2. 可用于计算平移比例的 offset
     * 3. 有形态或宽高信息的 data
     */
    @JvmStatic fun layoutSplicePhoto(
        iv: ImageView,
        rootV: ViewGroup,
        data: SplicePhotoModel,
        offset: Float
    ) {
        val lp: ViewGroup.LayoutParams = rootV.layoutParams
        var rootWidth = lp.width
        // A width of 0, or a negative layout constant such as MATCH_PARENT or WRAP_CONTENT, falls
        // back to the screen width minus 80 dp.
        if (rootWidth <= 0) {
            val screenWidth = SystemUtil.screenWidth
            rootWidth = screenWidth - AppUtils.dp2px(
                iv.context, 80f
            )
        }
        lp.width = rootWidth
        var scale = data.photoItem.height.toFloat() / data.photoItem.width
        // This is the untrimmed height at rootWidth, rounded: an 800x1200 photo at rootWidth 1000
        // gives scale 1.5 and rootHeight 1500.
        val rootHeight = (rootWidth * scale + 0.5f).toInt()

        // scale now holds the drag as a fraction of the untrimmed height: an offset of -150 with
        // rootHeight 1500 gives -0.1.
        scale = offset / rootHeight
        var topSlide = data.chatTopSlide
        var bottomSlide = data.chatBottomSlide
        if (data.area) {
            bottomSlide += scale
        } else {
            topSlide += scale
        }
        // The trims above are tentative. They are committed only if both stay at or below 0 and
        // the total stays between 0.3 and 1.001 of the untrimmed height, so a drag can crop the
        // photo but never extend it. Example: with no prior trim, bottom -0.1 gives 0.9 and is
        // committed.
        val newHeightScale = 1 + bottomSlide + topSlide

        // 最大与最小拼接高度
        if (!(topSlide > 0 || bottomSlide > 0 || newHeightScale > 1.001
            || newHeightScale < 0.3)
        ) {
            if (data.area) {
                data.chatBottomSlide += scale
            } else {
                data.chatTopSlide += scale
            }
        }

        // This reads the committed model values, so a rejected drag leaves the height unchanged;
        // in the example 1500 * 0.9 gives 1350.
        val newValue = 1 + data.chatTopSlide + data.chatBottomSlide
        lp.height = (rootHeight * newValue).toInt()
        rootV.layoutParams = lp


        val imageMatrix = Matrix()
        // The image is scaled to the full untrimmed size and shifted by the top trim, so a top
        // trim of -0.2 moves it up 300 px and crops its top, while a bottom trim only shortens the
        // container.
        val offsetY = (data.chatTopSlide * rootHeight)
        val desWidth: Float = data.photoItem.width * 1f
        val desHeight: Float = data.photoItem.height * 1f
        val sx = rootWidth * 1f / desWidth
        val sy = rootHeight * 1f / desHeight
        imageMatrix.setScale(sx, sy)
        imageMatrix.postTranslate(0F, offsetY)
        iv.imageMatrix = imageMatrix
        iv.scaleType = ImageView.ScaleType.MATRIX
    }
    // endregion
}
