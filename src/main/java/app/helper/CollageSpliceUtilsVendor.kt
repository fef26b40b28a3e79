/*
 * Helpers that stand alone apart from two pieces of shared state: the trustManager field, built at
 * most once under a class lock, and the home-country preferences that queryHomeCountry writes and
 * clearHomeCountryCache wipes. queryHomeCountry verifies a market package, reads one row from that
 * package's commondata provider and passes the country or an Exception to the
 * TaskCompletionSource. computeViewPortCropRects fits every surface into the sensor rect, narrows
 * their common area to the viewport aspect and maps it back into each surface's coordinates. The
 * rest build a paired reveal animation, round-trip a string through AES as hex, clear a system
 * property and its file, and set up tooltips.
 */
package app.helper

// Kept out of the build (see build-excluded.txt): members of CollageSpliceUtils that are copies of
// vendor-SDK / library internals (HMS secure trust manager, AppGallery home-country query, CameraX
// view-port crop rects, Material circular reveal, an AES helper, TooltipCompat) that nothing in the
// app calls. They stood in CollageSpliceUtils between spellFragment and reportSaveShareResult.

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompatHandler
import androidx.appcompat.widget.n3_2
import androidx.camera.core.k_2
import com.alipay.sdk.m.l0.b_2
import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.OperateEnum
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.collage.ui.tools.grid.GridSaveModel
import com.solraren.collage.ui.tools.vhsplice.StitchingItemModel
import com.solraren.component.LogUtils
import com.bumptech.glide.c
import com.bumptech.glide.MiscHelpers
import com.google.android.material.circularreveal.CircularRevealWidget
import com.huawei.appgallery.serviceverifykit.api.ServiceVerifyKit
import com.huawei.hmf.tasks.TaskCompletionSource
import com.huawei.secure.android.common.ssl.SecureX509TrustManager
import com.huawei.secure.android.common.ssl.util.ContextUtil
import com.huawei.secure.android.common.ssl.util.e_2
import app.reveal.CircularRevealLayout
import app.reveal.CircularRevealProperty
import app.market.MarketChannelChecker
import app.market.VerifyConfigProvider
import app.homecountry.HomeCountryPrefs
import app.logging.HmsLogger
import app.analytics.EventTracker
import app.ssl.BksStreamLoader
import app.report.PayReport
import java.io.File
import java.io.InputStream
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt

object CollageSpliceUtilsVendor {
    /**
     * Volatile so a thread that skips the synchronized block sees an instance fully published by
     * another thread.
     */
    @Volatile
    var trustManager: SecureX509TrustManager? = null

    /**
     * 获取hms根证书管理器
     */
    fun getTrustManager(context: Context?): SecureX509TrustManager? {
        System.currentTimeMillis()
        // A null context fails fast with NullPointerException, before any lookup or locking.
        if (context == null) {
            throw NullPointerException("context is null")
        }
        ContextUtil.a(context)
        var inputStream: InputStream? = null
        // Double-checked: the outer test skips locking once the instance exists, the inner one
        // stops a second thread from building it again after waiting on the lock.
        if (trustManager == null) {
            // Locking on the CollageSpliceUtils class shares the lock with any other code that
            // synchronizes on that class.
            synchronized(CollageSpliceUtils::class.java) {
                if (trustManager == null) {
                    try {
                        inputStream = BksStreamLoader.getFilesBksStream(context)
                    } catch (e: RuntimeException) {
                        e_2.b(TAG, "get files bks error")
                        inputStream = null
                    }
                    if (inputStream == null) {
                        e_2.c(TAG, "get assets bks")
                        // The hmsrootcas.bks asset bundled with the app is used when no files copy
                        // is available.
                        inputStream = context.assets.open("hmsrootcas.bks")
                    } else {
                        e_2.c(TAG, "get files bks")
                    }
                    // Assigned last, so the field turns non-null only once the instance is built;
                    // if the constructor throws, the field stays null and the next call tries
                    // again.
                    trustManager = SecureX509TrustManager(inputStream, "")
                }
            }
        }
        System.currentTimeMillis()
        return trustManager
    }

    private val TAG: String = "SecureX509SingleInstance"

    /**
     * Passes source either the home country read from the market's commondata provider or an
     * Exception at each failure point, and every path that ends without a country also clears the
     * cached preferences.
     */
    fun queryHomeCountry(
        source: TaskCompletionSource<String>, context: Context, content: String?
    ) {
        // Stays null if building the verifier or asking it for a package throws; the error is only
        // logged and the code goes on to the null branch below.
        var verifiedPkgName: String? = null
        try {
            val kit = ServiceVerifyKit.Builder()

            val actionString = "com.huawei.appmarket.appmarket.intent.action.AppDetail.withdetailId"

            val intent = Intent(actionString)

            kit.j = context.applicationContext

            val type = ServiceVerifyKit.Builder.ComponentType.ACTIVITY

            kit.k = intent

            if (type != null) {
                kit.l = type
            } else {
                HmsLogger.instance.error("ServiceVerifyKit", "error input type")
            }

            val configProvider = VerifyConfigProvider.getConfig(context)
            val it: Iterator<*> = (configProvider.b() as java.util.ArrayList<*>).iterator()
            while (it.hasNext()) {
                val configValue = it.next() as String
                kit.a(configProvider.a(), configValue)
            }

            val clientType = MarketChannelChecker.getClientType(context)

            // Only client type 2 makes this extra call, with the wear market package name.
            if (clientType == 2) {
                kit.a("com.huawei.appmarketwear",
                    "CE1EF7188F820973C191227D95D54311ED3A65EC83E37009E898A1C058BBC775")
            }

            verifiedPkgName = kit.b()
            Log.d("ServiceVerifyKitUtils",
                "genVerifiedPackageName, get market packageName from verify kit is: " + verifiedPkgName)
        } catch (e: Throwable) {
            Log.e("ServiceVerifyKitUtils", "genVerifiedPackageName error")
        }
        var cursor: Cursor? = null
        var homeCountryctryFromProvider: String? = null
        var contentUri: Uri? = null
        if (verifiedPkgName == null) {
            Log.w("MarketHomeCountryByProvider", "get verify market package name is null")
            clearHomeCountryCache(context)
            source.a(Exception("get verify market package name is null"))
        } else {
            val locale = Locale.ROOT
            // The provider URI is built from the verified package: for package p the authority is
            // p.commondata and the path is item/1.
            contentUri = Uri.parse("content://$verifiedPkgName.commondata/item/1")
            // An empty package name also ends here with the invalid-uri error.
            if (contentUri == null || TextUtils.isEmpty(verifiedPkgName)) {
                Log.w("MarketHomeCountryByProvider", "homeCountry uri is invalid")
                clearHomeCountryCache(context)
                source.a(Exception("homeCountry uri is invalid"))
            } else {
                val packageManager = context.packageManager
                val authority = contentUri.authority
                // The provider resolved for the authority must belong to the verified package
                // itself, so the row is read only from the app that passed verification.
                val providerInfo = packageManager.resolveContentProvider(authority, 0)

                if (providerInfo == null || providerInfo.applicationInfo == null || !TextUtils.equals(
                        verifiedPkgName, providerInfo.applicationInfo!!.packageName)
                ) {
                    if (providerInfo == null) {
                        Log.w("MarketHomeCountryByProvider", "isProviderValid, invalid provider: $contentUri")
                    }
                    Log.w("MarketHomeCountryByProvider", "homeCountry uri is invalid")
                    clearHomeCountryCache(context)
                    source.a(Exception("homeCountry uri is invalid"))
                } else {

                    Log.i("MarketHomeCountryByProvider", "valid provider uri = $contentUri")
                    val marketHomeCountryUri = Uri.parse("content://$verifiedPkgName.commondata/item/1")
                    try {
                        // content is passed as the selection, with no projection, selection
                        // arguments or sort order.
                        cursor = context.contentResolver.query(marketHomeCountryUri, null, content, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            // Only the first row is read; a null homecountry value fails the
                            // request without storing anything.
                            homeCountryctryFromProvider = cursor.getString(cursor.getColumnIndex("homecountry"))
                            if (homeCountryctryFromProvider == null) {
                                Log.w("MarketHomeCountryByProvider", "by provider get homeCountry is null")
                                source.a(Exception("get homeCountry by provider is null"))
                            } else {

                                // Stored both as the current value and as a recorded one before
                                // the country is passed to source.
                                HomeCountryPrefs.getInstance(context).setHomeCountry(homeCountryctryFromProvider)

                                HomeCountryPrefs.getInstance(context).recordHomeCountry(homeCountryctryFromProvider)

                                // effectiveduration is optional: without that column the stored
                                // duration is left as it was.
                                if (cursor.getColumnIndex("effectiveduration") != -1) {
                                    val effectiveDuration = cursor.getLong(cursor.getColumnIndex("effectiveduration"))
                                    HomeCountryPrefs.getInstance(context).setEffectiveDuration(effectiveDuration)
                                }

                                source.b(homeCountryctryFromProvider)

                            }
                        } else {
                            Log.e("MarketHomeCountryByProvider", "cursor = null")
                            // No cursor and an empty cursor report the same cursor error.
                            source.a(Exception("cursor is null"))
                        }
                    } catch (exception: Exception) {
                        // Any exception from the query or from reading the row is reported as one
                        // generic error; its details are not passed on.
                        Log.e("MarketHomeCountryByProvider", "query cursor exception")
                        source.a(Exception("query cursor exception"))
                    } finally {
                        if (cursor != null) {
                            try {
                                cursor.close()
                            } catch (e2: Exception) {
                                Log.e("MarketHomeCountryByProvider", "close cursor exception")
                                source.a(Exception("close cursor exception"))
                            }
                        }
                        // Runs on every outcome after the provider check, so an empty or missing
                        // country from any of those steps wipes the cached values.
                        if (TextUtils.isEmpty(homeCountryctryFromProvider)) {
                            clearHomeCountryCache(context)
                        }
                    }
                }
            }

        }
    }

    /**
     * Sets the cached country to null, then clears every key of the home-country preferences with
     * a synchronous commit; a failing clear is only logged.
     */
    fun clearHomeCountryCache(context: Context) {
        HomeCountryPrefs.getInstance(context).setHomeCountry(null)
        val prefs = HomeCountryPrefs.getInstance(context)
        try {
            val editor = prefs.preferences.edit()
            editor.clear()
            editor.commit()
        } catch (e: Exception) {
            Log.e("HomeCountrySharedPreference", "clear error")
        }
    }

    /**
     * 计算各个用例在传感器区域内、符合视口比例与缩放方式的裁剪区域
     */
    fun computeViewPortCropRects(
        fullSensorRect: Rect,
        isMirrored: Boolean,
        viewPortAspectRatio: Rational,
        rotationDegrees: Int,
        scaleType: Int,
        layoutDirection: Int,
        surfaceSizes: HashMap<k_2, Size>
    ): HashMap<k_2, Rect> {
        MiscHelpers.g(
            "Cannot compute viewport crop rects zero sized sensor rect.",
            fullSensorRect.width() > 0 && fullSensorRect.height() > 0
        )
        val fullSensorRectF = RectF(fullSensorRect)
        val sensorToSurfaceMatrices = HashMap<k_2, Matrix>()
        var sensorIntersectionRect = RectF(fullSensorRect)
        // Each surface is fitted, centered, into the sensor rect, and the intersection of all
        // fitted rects is the sensor area every surface can show. Sensor 4000x3000 with surfaces
        // 1920x1080 and 640x480: the first maps to 4000x2250 with top 375, the second to the full
        // rect, so the intersection is 0,375,4000,2625.
        for ((useCase, size) in surfaceSizes) {
            val matrix = Matrix()
            val surfaceRect = RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())
            matrix.setRectToRect(surfaceRect, fullSensorRectF, Matrix.ScaleToFit.CENTER)
            sensorToSurfaceMatrices[useCase] = matrix
            val mappedRect = RectF()
            matrix.mapRect(mappedRect, surfaceRect)
            sensorIntersectionRect.intersect(mappedRect)
        }
        val rotatedAspectRatio = c.z(viewPortAspectRatio, rotationDegrees)
        // Scale type 3 skips the viewport step and crops every surface to the plain intersection;
        // 0, 1 and 2 align the aspect rect to the start, center or end of the intersection, and
        // any other value throws.
        if (scaleType != 3) {
            val matrix = Matrix()
            val aspectRect = RectF(
                0f, 0f,
                rotatedAspectRatio.numerator.toFloat(),
                rotatedAspectRatio.denominator.toFloat()
            )
            when (scaleType) {
                0 -> matrix.setRectToRect(aspectRect, sensorIntersectionRect, Matrix.ScaleToFit.START)
                1 -> matrix.setRectToRect(aspectRect, sensorIntersectionRect, Matrix.ScaleToFit.CENTER)
                2 -> matrix.setRectToRect(aspectRect, sensorIntersectionRect, Matrix.ScaleToFit.END)
                else -> throw IllegalStateException("Unexpected scale type: $scaleType")
            }
            val viewPortRect = RectF()
            matrix.mapRect(viewPortRect, aspectRect)
            // layoutDirection 1 inverts isMirrored: 1 together with a mirrored flag counts as not
            // mirrored.
            val mirrored = (layoutDirection == 1) xor isMirrored
            // The fitted rect is flipped about the intersection's center to match rotation and
            // mirroring: a horizontal flip of left 100, right 500 inside an intersection centered
            // at x 400 gives left 300, right 700. Rotations other than 0, 90, 180 and 270 throw.
            sensorIntersectionRect =
                if ((rotationDegrees == 0 && !mirrored) || (rotationDegrees == 90 && mirrored)) {
                    viewPortRect
                } else if ((rotationDegrees == 0 && mirrored) || (rotationDegrees == 270 && !mirrored)) {
                    // 水平翻转
                    val centerX = sensorIntersectionRect.centerX()
                    val doubleCenterX = centerX + centerX
                    RectF(
                        doubleCenterX - viewPortRect.right, viewPortRect.top,
                        doubleCenterX - viewPortRect.left, viewPortRect.bottom
                    )
                } else if ((rotationDegrees == 90 && !mirrored) || (rotationDegrees == 180 && mirrored)) {
                    // 垂直翻转
                    val centerY = sensorIntersectionRect.centerY()
                    val doubleCenterY = centerY + centerY
                    RectF(
                        viewPortRect.left, doubleCenterY - viewPortRect.bottom,
                        viewPortRect.right, doubleCenterY - viewPortRect.top
                    )
                } else if ((rotationDegrees == 180 && !mirrored) || (rotationDegrees == 270 && mirrored)) {
                    // 先垂直翻转再水平翻转
                    val centerY = sensorIntersectionRect.centerY()
                    val doubleCenterY = centerY + centerY
                    val flippedRect = RectF(
                        viewPortRect.left, doubleCenterY - viewPortRect.bottom,
                        viewPortRect.right, doubleCenterY - viewPortRect.top
                    )
                    val centerX = sensorIntersectionRect.centerX()
                    val doubleCenterX = centerX + centerX
                    RectF(
                        doubleCenterX - flippedRect.right, flippedRect.top,
                        doubleCenterX - flippedRect.left, flippedRect.bottom
                    )
                } else {
                    throw IllegalArgumentException("Invalid argument: mirrored $mirrored rotation $rotationDegrees")
                }
        }
        val cropRects = HashMap<k_2, Rect>()
        val cropRectF = RectF()
        val inverseMatrix = Matrix()
        // Each crop is the final sensor rect mapped back through the inverse of that surface's
        // fit, then rounded to whole pixels. In the example above with scale type 3, the 1920x1080
        // surface gets 0,0,1920,1080 and the 640x480 one gets 0,60,640,420.
        for ((useCase, matrix) in sensorToSurfaceMatrices) {
            matrix.invert(inverseMatrix)
            inverseMatrix.mapRect(cropRectF, sensorIntersectionRect)
            val cropRect = Rect()
            cropRectF.round(cropRect)
            cropRects[useCase] = cropRect
        }
        return cropRects
    }

    /**
     * The condition holds only when called on the thread of the main Looper.
     */
    fun assertMainThread() {
        MiscHelpers.m(
            "Not in application's main thread", Looper.getMainLooper().getThread() === Thread.currentThread()
        )
    }

    /**
     * Plays two animators together: a property animation of the view's reveal info toward the
     * circle at centerX, centerY with endRadius, and a framework circular reveal ending at
     * endRadius whose start comes from the view's current reveal info. getRevealInfo must be
     * non-null, or IllegalStateException is thrown after the first animator is built.
     */
    fun createCircularRevealAnimator(
        view: CircularRevealLayout, centerX: Float, centerY: Float, endRadius: Float
    ): AnimatorSet {
        val animator = ObjectAnimator.ofObject(
            view,
            CircularRevealProperty.CIRCULAR_REVEAL,
            CircularRevealWidget.CircularRevealEvaluator.b,
            CircularRevealWidget.RevealInfo(centerX, centerY, endRadius)
        )

        val targetRevealInfo = view.getRevealInfo()

        if (targetRevealInfo == null) {
            throw java.lang.IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
        }
        val closedRadius = targetRevealInfo.c

        val animator2 = ViewAnimationUtils.createCircularReveal(view as View, centerX.toInt(),
            centerY.toInt(),
            closedRadius, endRadius)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, animator2)
        return animatorSet
    }

    fun getAesKey(): ByteArray {
        // placeholder key bytes
        return c.c(
            byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        )
    }

    fun getAesIv(): ByteArray {
        return try {
            c.c(
                b_2.a(
                    "IUQSvE6r1TfFPdPEjfklLw==".toByteArray(
                        charset(
                            "UTF-8"
                        )
                    )
                )
            )
        } catch (e: java.lang.Exception) {
            ByteArray(16)
        }
    }

    /**
     * Any failure during encryption leaves resultBytes null, and null is returned instead of an
     * exception.
     */
    fun encryptToHex(plaintext: String): String? {
        var resultBytes: ByteArray? = null
        try {
            val key = getAesKey()
            val data = plaintext.toByteArray()
            val keySpec = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val iv = IvParameterSpec(getAesIv())
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)
            resultBytes = cipher.doFinal(data)
        } catch (e: java.lang.Exception) {
        }
        if (resultBytes != null) {
            val hex = StringBuffer(resultBytes.size * 2)
            for (i in resultBytes.indices) {
                // Each byte gives two uppercase digits, high half first: byte -93 (0xA3) becomes A
                // then 3, because the masks keep only four bits after the sign-extending shift.
                val currentB: Int = resultBytes[i].toInt()
                hex.append("0123456789ABCDEF"[currentB shr 4 and 0xf])
                hex.append("0123456789ABCDEF"[currentB and 0xf])
            }
            return hex.toString()
        }
        return null
    }

    fun decryptFromHex(hexText: String): String? {
        return try {
            val key = getAesKey()

            // Two characters per byte, so an odd trailing character is ignored; a pair that does
            // not parse as hex, or a failed decryption, returns null.
            val hexLen = hexText.length / 2
            val tmpbytes = ByteArray(hexLen)

            for (i in 0 until hexLen) {
                val j = 2 * i
                val str = hexText.substring(j, j + 2)
                tmpbytes[i] = str.toInt(16).toByte()
            }

            val keySpec = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val iv = IvParameterSpec(getAesIv())
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)
            val res = cipher.doFinal(tmpbytes)

            // String(res) decodes with UTF-8, the same charset toByteArray used when encrypting.
            String(res)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Removes key from the JVM system properties, ignoring any error such as a null key, then,
     * when the MiscHelpers.c check passes, deletes the file .SystemConfig/key in external storage.
     * It returns "" when that file was deleted or the check did not pass, and null when the check
     * passed but no file was removed.
     */
    fun clearSystemProperty(key: String?): String? {
        try {
            System.clearProperty(key)
        } catch (ignore: Throwable) {
        }
        var result: String? = ""
        if (MiscHelpers.c("")) {
            val filePath = ".SystemConfig" + File.separator + key
            try {
                if (PayReport.isExternalStorageWritable()) {
                    val childFile: File = File(
                        Environment.getExternalStorageDirectory().absolutePath, filePath
                    )
                    if (childFile.exists()) {
                        childFile.delete()
                        return result
                    }
                }
            } catch (ignore: Exception) {
            }
            result = null
        }
        return result
    }

    /**
     * From API 26 the call goes straight to n3_2.a; below that, TooltipCompatHandler.b(null) is
     * called first when the static handler k holds this view, and the text then decides the rest.
     */
    fun setTooltipText(view: View, tooltipText: CharSequence?) {
        if (Build.VERSION.SDK_INT >= 26) {
            n3_2.a(view, tooltipText)
        } else {
            val handler: TooltipCompatHandler? = TooltipCompatHandler.k
            if (handler != null && handler.a === view) {
                TooltipCompatHandler.b(null)
            }
            if (TextUtils.isEmpty(tooltipText)) {
                val hoverHandler: TooltipCompatHandler? = TooltipCompatHandler.l
                if (hoverHandler != null && hoverHandler.a === view) {
                    hoverHandler.a()
                }
                view.setOnLongClickListener(null)
                // Empty or null text removes the long-click and hover listeners and makes the view
                // not long-clickable.
                view.setLongClickable(false)
                view.setOnHoverListener(null)
            } else {
                // Otherwise a new TooltipCompatHandler is built for the view; the result is not
                // stored here.
                TooltipCompatHandler(view, tooltipText)
            }
        }
    }

}
