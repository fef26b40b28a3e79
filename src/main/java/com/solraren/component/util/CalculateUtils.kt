/*
 * Helpers for scaling, rotating and flipping bitmaps, for choosing a scale factor from a bitmap's
 * memory size, and for formatting numbers and converting sp and dp to pixels. The bitmap functions
 * run on Dispatchers.Default, apply a Matrix that rotates and then scales evenly, and return a new
 * bitmap. The other functions stand alone and share no state.
 */
package com.solraren.component.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.solraren.component.LogUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 旋转并缩放Bitmap
 * @param bitmap Bitmap
 * @param cWidth Float
 * @param cHeight Float
 * @param rotateDegrees Float
 * @return Bitmap
 */
suspend fun getZoomPicAsync(
    bitmap: Bitmap,
    cWidth: Float,
    cHeight: Float,
    rotateDegrees: Float,
): Bitmap = withContext(Dispatchers.Default) {
    val matrix = Matrix()
    matrix.postRotate(rotateDegrees)
    val w = bitmap.width
    val h = bitmap.height
    // The larger target dimension is divided by the shorter bitmap side, so the shorter side grows
    // or shrinks to that length. For example, a 1000x500 bitmap with a 300x400 target gives
    // 400/500 = 0.8.
    val r = kotlin.math.max(cWidth, cHeight) / kotlin.math.min(w, h)
    matrix.postScale(r, r)
    val b = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
    b
}

/**
 * 旋转、缩放并翻转Bitmap
 * @param bitmap Bitmap
 * @param cWidth Float
 * @param cHeight Float
 * @param rotateDegrees Float
 * @param isXFlipOver Boolean
 * @param isYFlipOver Boolean
 * @return Bitmap
 */
suspend fun getZoomPicAsync2(
    bitmap: Bitmap,
    cWidth: Float,
    cHeight: Float,
    rotateDegrees: Float,
    isXFlipOver:Boolean,
    isYFlipOver:Boolean,
): Bitmap = withContext(Dispatchers.Default) {
    val matrix = Matrix()
    matrix.postRotate(rotateDegrees)
    val w = bitmap.width
    val h = bitmap.height
    val r = kotlin.math.max(cWidth, cHeight) / kotlin.math.min(w, h)
    matrix.postScale(r, r)

    // preScale flips in source coordinates, before the rotation. Only exactly 0 and 180 keep the
    // axes; any other angle, including 360 or -90, swaps which flip is applied on which axis.
    when(rotateDegrees){
        0f,180f -> {
            if(isYFlipOver){
                matrix.preScale(1f, -1f)
            }
            if(isXFlipOver){
                matrix.preScale(-1f, 1f)
            }
        }
        else ->{
            if(isYFlipOver){
                matrix.preScale(-1f, 1f)
            }
            if(isXFlipOver){
                matrix.preScale(1f, -1f)
            }
        }
    }
    val b = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
    b
}

/**
 * 根据Bitmap的内存占用计算缩放比例
 * @param value Float
 */
fun Bitmap.getMemoryScale(value: Float): Float {
    //当内存不足的时候
    var setScale = 1.0f
    // Thresholds are checked from largest down, and the first match wins. For example, 60,000,000
    // bytes gives 0.5, and 10,000,000 bytes or less keeps 1.0.
    when {
        byteCount > 200000000 -> {
            setScale = 0.2f
        }
        byteCount > 50000000 -> {
            setScale = 0.5f
        }
        byteCount > 10000000 -> {
            setScale = 0.8f
        }
    }
    val result = value * setScale
    LogUtils.debug("bayes_log","result=$result")
    return result
}

/**
 * 乘法
 */
fun multiplyDecimalStrings(v1: String, v2: String): String {
    var result = "0"
    try{
        // Empty strings count as zero. Unparseable input is logged and "0" is returned. For
        // example, "1.5" times "2" gives "3.0".
        result = (if(v1.isEmpty()) BigDecimal("0")else BigDecimal(v1))
            .multiply(
                if(v2.isEmpty()) BigDecimal("0") else BigDecimal(v2)
            ).toString()
    }catch (e:Exception){
        LogUtils.error("bayes_log", e.message)
    }

    return result
}

/**
 * 保留两位小数
 */
fun roundToTwoDecimals(value: Float): Float {
    // Locale.US keeps '.' as the decimal separator so toFloat can parse the text. For example,
    // 3.14159 becomes "3.14".
    val decimalFormat = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
    return decimalFormat.format(value).toFloat()
}

/**
 * sp转px
 * @param context Context
 * @param spValue Float
 * @return Float
 */
fun spToPx(context: Context, spValue: Float): Float {
    val fontScale = context.resources.displayMetrics.scaledDensity
    // Half a pixel is added, but the result is returned as a Float without rounding.
    return spValue * fontScale + 0.5f
}

fun dpToPx(context: Context, dp: Float): Int {
    val density = context.resources.displayMetrics.density
    // Adding 0.5 before toInt rounds positive values to the nearest pixel. For example, 10dp at
    // density 2.75 gives 28.
    return (dp * density + 0.5f).toInt()
}

/**
 * 去除末尾多余的0
 */
fun trimTrailingZeros(price: String): String {
    return when {
        // Everything from the first dot is dropped, so "12.00" becomes "12".
        price.endsWith(".00") -> {
            price.substring(0, price.indexOf("."))
        }
        else -> {
            // Trailing zeros are stripped, then a trailing dot, so "12.50" becomes "12.5". Strings
            // without a dot, such as "100", are returned unchanged.
            if (price.contains(".")) price.replaceFirst("0*$".toRegex(), "").replace("\\.$".toRegex(), "") else price
        }
    }
}
