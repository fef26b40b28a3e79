/*
 * Groups Android helpers for unit conversion, price and decimal text, bitmap resizing and opening
 * another app or a permission screen. Resizing runs getZoomPicAsync or getZoomPicAsync2 on
 * Dispatchers.Default, through zoomPicBlock or zoomPicBlock2, into zoomImg2 or zoomImg3; a null
 * bitmap reaches the caller as a RuntimeException. The navigation helpers fall back to
 * openAppSettings, the details screen of the calling app, whenever their target cannot be started.
 */
package com.solraren.component.util

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.solraren.component.LogUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.round
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppUtils {
var lastClickTime: Long = 0
/**
 * Starts the first launcher activity of pkg. When pkg is not installed, test stays null and the
 * calling app's own settings open, not those of pkg; when pkg has no launcher activity, nothing
 * happens.
 */
fun launchApp(context: Context, pkg: String) {
    var test: PackageInfo? = null
    try {
        test = context.packageManager.getPackageInfo(pkg, 0)
    } catch (e: PackageManager.NameNotFoundException) {
    }
    if (test == null) {
        openAppSettings(context)
        return
    }
    val packageName: String
    val className: String
    val resolveIntent =
        Intent(Intent.ACTION_MAIN, null)
    //设置分类
    resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
    //设置包
    resolveIntent.setPackage(test.packageName)
    val apps = context.packageManager.queryIntentActivities(resolveIntent, 0)
    val resolveInfo = apps.firstOrNull()
    if (resolveInfo != null) {
        packageName = resolveInfo.activityInfo.packageName
        //包名下的类名
        className = resolveInfo.activityInfo.name
        //设置启动类
        val intent = Intent(Intent.ACTION_MAIN)

        //设置分类
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val cn = ComponentName(packageName, className)
        intent.component = cn
        try {
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            openAppSettings(context)
        }
    }
}

/**
 * dp转换成px
 */
fun dp2px(context: Context, dp: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10dp at density
    // 2.75 gives 27.5 + 0.5 = 28.
    return ((dp * scale + 0.5f).toInt())
}

/**
 * Examples: "12.00" gives "12", "12.50" gives "12.5", "12.0" loses its zero and then the dot to
 * give "12", and "1200" has no dot and stays whole.
 */
fun formatPrice(price: String): String {
    return if (price.endsWith(".00")) {
        price.substring(0, price.indexOf(".", 0))
    } else if (!price.contains(".")) {
        // 没有小数部分时末尾的0不能去掉
        price
    } else {
        val head = price.replaceFirst(Regex("0*$"), "")
        head.replace(Regex("\\.$"), "")
    }
}

/**
 * 获取bitmap压缩比例值
 *
 * @param bitmap 位图
 * @param scale  在bitmap基础上再压缩一定比例
 * @return 压缩比例值
 */
fun getCompressScale(bitmap: Bitmap, scale: Float): Float {
    val A = 200000000               //200mb
    val B = 50000000                //50mb
    val C = 10000000                //10mb
    var compressScale = 1f
    // byteCount is in bytes; 60,000,000 passes B but not A, so the factor is 0.5, and with scale
    // 0.9 the result is 0.45. At or below C the factor stays 1.
    if (bitmap.byteCount > A)
        compressScale = 0.2f
    else if (bitmap.byteCount > B)
        compressScale = .5f
    else if (bitmap.byteCount > C)
        compressScale = .8f
    return compressScale * scale
}

/**
 * kotlin Coroutines 异步图片压缩，返回压缩好的bitmap
 *
 * @param bitmap 位图
 * @param maxWidth  最大宽度
 * @param maxHeight 最大高度
 * @param compressScale 压缩率
 */
suspend fun getZoomPicAsync(
    compressScale: Float, bitmap: Bitmap,
    maxWidth: Float, maxHeight: Float
) = withContext(Dispatchers.Default) {
    // The resize runs on Dispatchers.Default, and the RuntimeException for a null bitmap is
    // rethrown from this call.
    zoomPicBlock(maxHeight, bitmap, compressScale, maxWidth)
}

/**
 * kotlin Coroutines 异步图片压缩，返回压缩好的bitmap
 *
 * @param bitmap 位图
 * @param maxWidth  最大宽度
 * @param maxHeight 最大高度
 * @param compressScale 压缩率
 */
suspend fun getZoomPicAsync2(
    check: Boolean, compressScale: Float, isPng: Boolean, isRotate: Boolean, bitmap: Bitmap,
    maxWidth: Float, maxHeight: Float
) = withContext(Dispatchers.Default) {
    zoomPicBlock2(check, maxHeight, isRotate, isPng, bitmap, compressScale, maxWidth)
}

/**
 * 缩放图片
 *
 * @param bitmap 位图
 * @param maxWidth  最大宽度
 * @param maxHeight 最大高度
 * @param compressScale 压缩率
 */
private suspend fun zoomPicBlock(
    maxHeight: Float,
    bitmap: Bitmap,
    compressScale: Float,
    maxWidth: Float
): Bitmap = suspendCoroutine { cont ->
    val newBitmap = zoomImg2(
        maxWidth, maxHeight, compressScale, bitmap
    )
    // resume is called inside the suspendCoroutine block itself, so the call returns without
    // suspending; the wrapper only turns a null result into an exception.
    if (newBitmap == null) {
        cont.resumeWithException(
            RuntimeException("newBitmap is null")
        )
    } else {
        cont.resume(newBitmap)
    }
}

/**
 * 缩放图片
 *
 * @param bitmap 位图
 * @param maxWidth  最大宽度
 * @param maxHeight 最大高度
 * @param compressScale 压缩率
 */
private fun zoomPicBlock2(
    check: Boolean,
    maxHeight: Float,
    isRotate: Boolean,
    isPng: Boolean,
    bitmap: Bitmap,
    compressScale: Float,
    maxWidth: Float
): Bitmap = run {
    val newBitmap = zoomImg3(
        check, maxWidth, maxHeight, compressScale, bitmap, isRotate, isPng
    )
    if (newBitmap == null) {
        throw RuntimeException("newBitmap is null")
    } else {
        newBitmap
    }
}

private fun openAppSettings(context: Context) {
    val packageURI = Uri.fromParts("package", context.packageName, null)
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
    // The first attempt has no FLAG_ACTIVITY_NEW_TASK, which starting from a non-Activity context
    // requires; the retry adds it, and an exception from the retry is not caught.
    try {
        context.startActivity(intent)
    } catch (e: java.lang.Exception) {
        val intent2 = Intent()
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent2.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent2.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent2)
    }
}

fun openPermissionSettings(context: Context) {
    // Chooses a screen by exact, case-sensitive match on Build.MANUFACTURER; unlisted makers and
    // the samsung branch open the app details screen. The branches that call launchApp fall back
    // to that screen when the named package is missing.
    when (Build.MANUFACTURER) {
        "HUAWEI" ->
            try {
                // This branch catches any Exception, while the later two branches that build their
                // own intent catch only ActivityNotFoundException, so other failures there reach
                // the caller.
                val intent = Intent("demo.sample.com.tiaozhuan")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.component = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity"
                )
                context.startActivity(intent)
            } catch (e: java.lang.Exception) {
                openAppSettings(context)
            }

        "vivo" ->
            launchApp(context, "com.bairenkeji.icaller")

        "OPPO" ->
            launchApp(context, "com.coloros.safecenter")

        "Coolpad" ->
            launchApp(context, "com.yulong.android.security:remote")

        "Xiaomi" ->
            try {
                val packageName: String = context.packageName
                val intent: Intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                )
                intent.putExtra("extra_pkgname", packageName)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                openAppSettings(context)
            }
        "Meizu" ->
            try {
                val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtra("packageName", context.packageName)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                openAppSettings(context)
            }
        "samsung" ->
            openAppSettings(context)
        else ->
            openAppSettings(context)
    }
}

//相乘
fun multiplyDecimal(v1: String, v2: String): String {
    // BigDecimal multiplies exactly and the result's scale is the sum of the inputs' scales, so
    // "1.5" times "2.00" gives "3.000".
    return try {
        var value1 = v1
        var value2 = v2
        if (value1.isEmpty()) {
            value1 = "0"
        }
        if (value2.isEmpty()) {
            value2 = "0"
        }
        val b1 = BigDecimal(value1)
        val b2 = BigDecimal(value2)
        b1.multiply(b2).toString()
    } catch (ex: Exception) {
        // Text BigDecimal cannot parse, such as "abc" or " 1" with a space, lands here; the
        // message goes to LogUtils.d and "0" is returned.
        LogUtils.d("app_log", ex.message)
        "0"
    }
}

/**
 * Formats to two decimals, then rounds to a whole number with ties to even: 11.256 becomes "11.26"
 * and then 11.0, and 2.499 becomes "2.50" and then 2.0.
 */
fun round2(value: Float): Float {
    // Locale.US fixes the decimal separator as a dot, so toFloat can parse the text on any device
    // locale.
    var string = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US)).format(value)
    return roundFloatString(string.toFloat())
}

//round(11.256)=11
private fun roundFloatString(f: Float): Float {
    return round(f).toFloat()
}

fun sp2px(context: Context, spValue: Float): Float {
    val fontScale: Float = context.getResources().getDisplayMetrics().scaledDensity
    // The 0.5 is added but the result is not truncated: 14sp at scaledDensity 3 returns 42.5.
    return spValue * fontScale + 0.5f
}

/**
 * Rotates by rotateDegrees and scales so the bitmap's shorter side reaches the larger of the two
 * target sides (the callers pass width, bitmap, height, rotation to getZoomPicAsync).
 */
private fun zoomImg2(targetHeight: Float, rotateDegrees: Float, targetWidth: Float, bitmap: Bitmap): Bitmap? {
    val w = bitmap.width
    val h = bitmap.height
    if (w <= 0 || h <= 0) return null
    val matrix = Matrix()
    matrix.postRotate(rotateDegrees)
    // The ratio is the larger target side over the bitmap's shorter side: a 400x200 bitmap with
    // targets 100 and 300 gives r = 300/200 = 1.5 and, with no rotation, a 600x300 result.
    val r = kotlin.math.max(targetWidth, targetHeight) / kotlin.math.min(w, h)
    matrix.postScale(r, r)
    return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
}

/**
 * Scales the bitmap uniformly to cover targetWidth x targetHeight (cropped to exactly that when
 * keepRatio, else whole), mirrors it and rounds its corners (the callers pass flipH, width, flipV, keepRatio, bitmap,
 * height, corner to getZoomPicAsync2).
 */
private fun zoomImg3(
    flipHorizontal: Boolean, targetHeight: Float, cornerRadius: Float, targetWidth: Float,
    bitmap: Bitmap, keepRatio: Boolean, flipVertical: Boolean
): Bitmap? {
    val w = bitmap.width
    val h = bitmap.height
    // A pixel-less bitmap or a non-positive target yields null; targets below 1 truncate to 0 and
    // are raised to 1 next.
    if (w <= 0 || h <= 0 || targetWidth <= 0f || targetHeight <= 0f) return null
    var outW = targetWidth.toInt().coerceAtLeast(1)
    var outH = targetHeight.toInt().coerceAtLeast(1)
    val matrix = Matrix()
    // Cover scale: the larger ratio makes both sides reach the target, so 400x200 into 100x100
    // gives r = max(0.25, 0.5) = 0.5, a 200x100 image.
    val r = kotlin.math.max(outW / w.toFloat(), outH / h.toFloat())
    matrix.postScale(r, r)
    // In that example the translate is ((100 - 200) / 2, 0) = (-50, 0), cutting 50 pixels from
    // each side.
    if (keepRatio) {
        // Centre crop to exactly the target.
        matrix.postTranslate((outW - w * r) / 2f, (outH - h * r) / 2f)
    } else {
        // Covers the target and keeps the whole picture (one side = target), so it can be panned.
        outW = (w * r).roundToInt().coerceAtLeast(1)
        outH = (h * r).roundToInt().coerceAtLeast(1)
    }
    // Mirroring pivots on the output centre and follows the scale and translate, so the flipped
    // picture stays inside the output rectangle.
    matrix.postScale(if (flipHorizontal) -1f else 1f, if (flipVertical) -1f else 1f, outW / 2f, outH / 2f)
    val result = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    if (cornerRadius > 0f) {
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, outW.toFloat(), outH.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(path)
    }
    canvas.drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
    return result
}
}
