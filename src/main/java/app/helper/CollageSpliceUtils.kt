package app.helper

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
import com.bumptech.glide.d_2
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

fun scaleBitmapToFit(
    src: Bitmap,
    compareTarget: Int,
    compareWidth: Boolean,
    matrix: Matrix?,
    canvas: Canvas?
) {
    val scale = compareWidth
    val compareSize = if (scale) {
        src.height.let { h -> if (h == 0) 0f else compareTarget.toFloat() / h }
    } else {
        src.width.let { w -> if (w == 0) 0f else compareTarget.toFloat() / w }
    }

    if (compareSize > 0) {
        matrix?.setScale(compareSize, compareSize)
        canvas?.scale(compareSize, compareSize)
    }
}

object CollageSpliceUtils {

    var lastIndex = -1

    var maxDecodedWidth: Int = 0
    var maxDecodedHeight: Int = 0
    var photoMaxWidth: Int = 0
    var photoMaxHeight: Int = 0
    /**
     * 拼接预览/保存的个性化处理
     * @param spliceModel 保存的拼接数据模型
     * @return 处理完产生的bitmap数据
     */
    fun renderSpliceGrid(
        spliceModel: SpliceModel,
        needComputeSize: Boolean,
        optionsIn: BitmapFactory.Options? = null
    ): GridSaveModel {
        maxDecodedWidth = 0
        maxDecodedHeight = 0
        // 每次渲染前重置
        photoMaxWidth = 0
        photoMaxHeight = 0
        val isVerSplice = spliceModel.isVerSplice
        // 单张图片在拼接方向上的基准边长
        var baseSize = 1024
        var canvasWidth = if (isVerSplice) 1024 else 0
        var canvasHeight = if (isVerSplice) 0 else 1024

        if (needComputeSize) {
            spliceModel.dataList.forEach { item ->
                if (item.photoItem.width > photoMaxWidth) photoMaxWidth =
                    item.photoItem.width.toInt()
                if (item.photoItem.height > photoMaxHeight) photoMaxHeight =
                    item.photoItem.height.toInt()
            }
            baseSize = if (isVerSplice) photoMaxWidth else photoMaxHeight
            canvasWidth = if (isVerSplice) photoMaxWidth else 0
            canvasHeight = if (isVerSplice) 0 else photoMaxHeight
        }
        val defaultSplice = baseSize / 3f
        val gridIn = (defaultSplice * spliceModel.gridInSize / 100f + 0.5f).toInt()
        val gridOut = (defaultSplice * spliceModel.gridOutSize / 100f + 0.5f).toInt()
        val list = ArrayList<StitchingItemModel>()
        val itemModelList = spliceModel.dataList

        // 计算每个图片块的位置
        var stitchingItemModel: StitchingItemModel
        val options = optionsIn ?: BitmapFactory.Options()
        for (item in itemModelList) {
            val photoItem = item.photoItem
            stitchingItemModel = StitchingItemModel()
            val bitmap = BitmapLoader.decodeBitmap(photoItem.path, options, photoItem)
            val isAngleVertical = item.isAngleVertical
            val ratio = if (photoItem.height > 0) photoItem.width.toFloat() / photoItem.height else 0f
            var mirrorOrientationRatio = if (photoItem.width > 0) photoItem.height.toFloat() / photoItem.width else 0F
            if (isAngleVertical) {
                val baseScale =
                    if (isVerSplice) !photoItem.oriOrientationInvert else photoItem.oriOrientationInvert
                if (baseScale) {
                    mirrorOrientationRatio = ratio
                }
            } else {
                mirrorOrientationRatio = 1f
            }
            //关于旋转角度后的压缩比
            mirrorOrientationRatio *= mirrorOrientationRatio

            val sampleWidth: Int
            val sampleHeight: Int
            if (isVerSplice) {
                // 垂直拼接等比例缩放
                sampleWidth = (baseSize - gridOut * 2)
                val invertHeight =
                    sampleWidth.toFloat() / photoItem.height * photoItem.width * mirrorOrientationRatio
                val normalHeight =
                    sampleWidth.toFloat() / photoItem.width * photoItem.height * mirrorOrientationRatio
                sampleHeight =
                    ((if (photoItem.oriOrientationInvert) invertHeight else normalHeight) + 0.5f).toInt()
            } else {
                // 水平拼接等比例缩放
                sampleHeight = (baseSize - gridOut * 2)
                val invertWidth =
                    sampleHeight.toFloat() / photoItem.width * photoItem.height * mirrorOrientationRatio
                val normalWidth =
                    sampleHeight.toFloat() / photoItem.height * photoItem.width * mirrorOrientationRatio
                sampleWidth =
                    ((if (photoItem.oriOrientationInvert) invertWidth else normalWidth) + 0.5f).toInt()
            }

            val preWidth = options.outWidth
            val preHeight = options.outHeight
            if (maxDecodedWidth < preWidth) {
                maxDecodedWidth = preWidth
            }
            if (maxDecodedHeight < preHeight) {
                maxDecodedHeight = preHeight
            }

            if (bitmap != null) {
                // 创建bitmap
                var targetBitmapWidth = bitmap.width
                var targetBitmapHeight = bitmap.height
                if (item.isAngleVertical) {
                    targetBitmapWidth = bitmap.height
                    targetBitmapHeight = bitmap.width
                }
                val resultBitmap =
                    Bitmap.createBitmap(
                        targetBitmapWidth,
                        targetBitmapHeight,
                        Bitmap.Config.ARGB_8888
                    )
                val canvas = Canvas(resultBitmap)
                canvas.apply {
                    val compareWidth = item.isAngleVertical
                    val compareTarget = targetBitmapWidth
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                    save()
                    if (!photoItem.oriOrientationInvert) {
                        // 以中心为原点进行旋转和翻转
                        translate(
                            resultBitmap.width.toFloat() / 2,
                            resultBitmap.height.toFloat() / 2
                        )
                        var xSwitch = false
                        var ySwitch = false
                        var rotation = 0
                        item.operateList.forEach {
                            val angle: Float
                            when (it.enum) {
                                OperateEnum.OPERATE_ROTATE -> {
                                    angle = if (xSwitch == ySwitch) {
                                        90F
                                    } else {
                                        -90f
                                    }
                                    rotation += 90
                                    if (rotation > 270) {
                                        rotation = 0
                                    }
                                    rotate(angle)
                                }

                                OperateEnum.OPERATE_VERTICAL -> {
                                    ySwitch = !ySwitch
                                    if (rotation == 90 || rotation == 270) {
                                        scale(-1F, 1f)
                                    } else {
                                        scale(1F, -1f)
                                    }
                                }

                                OperateEnum.OPERATE_HORIZONTAL -> {
                                    xSwitch = !xSwitch
                                    if (rotation == 90 || rotation == 270) {
                                        scale(1F, -1f)
                                    } else {
                                        scale(-1F, 1f)
                                    }
                                }

                                else -> {}
                            }
                        }
                        // 缩放
                        scaleBitmapToFit(
                            src = bitmap,
                            compareTarget = compareTarget,
                            compareWidth = compareWidth,
                            matrix = null,
                            canvas = canvas
                        )
                        save()
                        drawBitmap(bitmap, -bitmap.width / 2f, -bitmap.height / 2f, paint)
                    } else {
                        val matrix = Matrix()
                        var xSwitch = false
                        var ySwitch = false
                        var rotation = 0
                        item.operateList.forEachIndexed { index, operateBean ->
                            val angle: Float
                            when (operateBean.enum) {
                                OperateEnum.OPERATE_ROTATE -> {
                                    angle = if (xSwitch == ySwitch) {
                                        90F
                                    } else {
                                        -90f
                                    }
                                    rotation += 90
                                    if (rotation > 270) {
                                        rotation = 0
                                    }
                                    when (rotation) {
                                        90 -> {
                                            if (index > 0) {
                                                when (item.operateList[index - 1].enum) {
                                                    OperateEnum.OPERATE_VERTICAL, OperateEnum.OPERATE_HORIZONTAL ->
                                                        if (index > 1) {
                                                            when (item.operateList[index - 2].enum) {
                                                                OperateEnum.OPERATE_VERTICAL, OperateEnum.OPERATE_HORIZONTAL ->
                                                                    canvas.translate(
                                                                        resultBitmap.width.toFloat(),
                                                                        0F
                                                                    )

                                                                else -> canvas.translate(
                                                                    0F,
                                                                    resultBitmap.height.toFloat()
                                                                )
                                                            }
                                                        } else {
                                                            canvas.translate(
                                                                0F,
                                                                resultBitmap.height.toFloat()
                                                            )
                                                        }

                                                    else -> canvas.translate(
                                                        resultBitmap.width.toFloat(),
                                                        0F
                                                    )
                                                }
                                            } else {
                                                canvas.translate(resultBitmap.width.toFloat(), 0F)
                                            }
                                        }

                                        180 -> {
                                            canvas.translate(resultBitmap.height.toFloat(), 0F)
                                        }

                                        270 -> {
                                            canvas.translate(resultBitmap.width.toFloat(), 0F)
                                        }

                                        else -> {
                                            canvas.translate(resultBitmap.height.toFloat(), 0F)
                                        }

                                    }
                                    canvas.rotate(angle)
                                }

                                OperateEnum.OPERATE_VERTICAL -> {
                                    ySwitch = !ySwitch
                                    if (rotation == 90 || rotation == 270) {
                                        canvas.scale(-1F, 1f)
                                        canvas.translate(-resultBitmap.height.toFloat(), 0F)
                                    } else {
                                        canvas.scale(1F, -1f)
                                        canvas.translate(0F, -resultBitmap.height.toFloat())
                                    }
                                }

                                OperateEnum.OPERATE_HORIZONTAL -> {
                                    xSwitch = !xSwitch
                                    if (rotation == 90 || rotation == 270) {
                                        canvas.scale(1F, -1f)
                                        canvas.translate(0F, -resultBitmap.width.toFloat())
                                    } else {
                                        canvas.scale(-1F, 1f)
                                        canvas.translate(-resultBitmap.width.toFloat(), 0F)
                                    }
                                }

                                else -> {}
                            }
                        }
                        save()
                        // 缩放
                        scaleBitmapToFit(
                            src = bitmap,
                            compareTarget = compareTarget,
                            compareWidth = compareWidth,
                            matrix = matrix,
                            canvas = null
                        )
                        save()
                        drawBitmap(bitmap, matrix, paint)
                    }
                    canvas.restore()
                    stitchingItemModel.bitmapInf = resultBitmap
                }
            }
            if (isVerSplice) {
                stitchingItemModel.widthStart = gridOut
                stitchingItemModel.heightStart =
                    canvasHeight + if (canvasHeight == 0) gridOut else gridIn
                canvasHeight = stitchingItemModel.heightStart + sampleHeight

                stitchingItemModel.widthEnd = stitchingItemModel.widthStart + sampleWidth
                stitchingItemModel.heightEnd = canvasHeight
            } else {
                stitchingItemModel.widthStart = canvasWidth + if (canvasWidth == 0) gridOut else gridIn
                stitchingItemModel.heightStart = gridOut
                canvasWidth = stitchingItemModel.widthStart + sampleWidth

                stitchingItemModel.widthEnd = canvasWidth
                stitchingItemModel.heightEnd = stitchingItemModel.heightStart + sampleHeight
            }
            stitchingItemModel.mirrorX = item.mirrorX
            stitchingItemModel.mirrorY = item.mirrorY
            list.add(stitchingItemModel)
        }

        // 计算总大小
        if (isVerSplice) canvasHeight += gridOut else {
            canvasWidth += gridOut
        }

        if (spellFragment(canvasWidth, canvasHeight)) {
            return GridSaveModel(null, maxDecodedWidth, maxDecodedHeight)
        }
        //画成一个长bitmap
        val bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.apply {
            drawColor(spliceModel.frameColor)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            list.forEach { item ->
                item.bitmapInf?.let { child ->
                    //  原始图片的显示比例
                    val originSrc = Rect(
                        0, 0, child.width, child.height
                    )
                    val sc: Float = spliceModel.imgCorner.toFloat()
                    val rx: Float = child.width * sc / 200

                    val mask = Bitmap.createBitmap(child.width, child.height, Bitmap.Config.ARGB_8888)
                    val maskCanvas = Canvas(mask)
                    val paint2 = Paint()

                    val mRect = RectF(
                        0.0f,
                        0.0f,
                        child.width.toFloat(),
                        child.height.toFloat()
                    )
                    val drawRect = RectF(mRect)

                    val roundPath = Path()
                    roundPath.addRoundRect(drawRect, rx, rx, Path.Direction.CW)
                    maskCanvas.clipPath(roundPath)
                    paint2.isAntiAlias = true

                    maskCanvas.drawBitmap(
                        child, 0F, 0F, paint2
                    )

                    val saveState = save()
                    try {
                        val target = Rect(item.widthStart, item.heightStart, item.widthEnd, item.heightEnd)
                        drawBitmap(mask, originSrc, target, paint)
                        LogUtils.d("bayes_log", target.toString())
                    } finally {
                        restoreToCount(saveState)
                    }

                    child.recycle()
                }
            }

            if (spliceModel.textList.isNotEmpty()) {
                val isVert = spliceModel.isVerSplice
                val textPaint = TextPaint()
                textPaint.isAntiAlias = true
                textPaint.textAlign = Paint.Align.LEFT

                spliceModel.textList.forEach { model ->
                    if (model.refSize <= 0) return@forEach

                    val anchorItem = list.getOrNull(model.anchorIndex)
                    if (anchorItem == null) {
                        LogUtils.d(
                            "bayes_log",
                            "文字水印: 找不到锚定 item=${model.anchorIndex}，跳过 文字=${model.text}"
                        )
                        return@forEach
                    }

                    val itemW = anchorItem.widthEnd - anchorItem.widthStart
                    val itemH = anchorItem.heightEnd - anchorItem.heightStart
                    val scale = (if (isVert) itemW.toFloat() / model.refSize else itemH.toFloat() / model.refSize)
                    if (scale <= 0f) return@forEach

                    val reConvert = model.copy(
                        x = model.x + (anchorItem.widthStart / scale).roundToInt(),
                        y = model.y + (anchorItem.heightStart / scale).roundToInt()
                    )
                    LogUtils.d(
                        "bayes_log",
                        "文字水印: 锚定item=${model.anchorIndex} 缩放=${scale} 落点=(${reConvert.x},${reConvert.y}) 文字=${model.text}"
                    )

                    val saveState = save()
                    canvas.scale(scale, scale, 0f, 0f)
                    try {
                        PayReport.drawSpliceText(
                            canvas,
                            textPaint,
                            reConvert,
                            PayReport.splitTextLines(reConvert.text),
                            Rect(),
                            RectF()
                        )
                    } finally {
                        restoreToCount(saveState)
                    }
                }
            }
        }

        return GridSaveModel(
            bitmap, maxDecodedWidth, maxDecodedHeight
        )
    }

    private fun spellFragment(canvasWidth: Int, canvasHeight: Int): Boolean {
        return canvasWidth > 50000 || canvasHeight > 50000
    }

    @Volatile
    var trustManager: SecureX509TrustManager? = null

    /**
     * 获取hms根证书管理器
     */
    fun getTrustManager(context: Context?): SecureX509TrustManager? {
        System.currentTimeMillis()
        if (context == null) {
            throw NullPointerException("context is null")
        }
        ContextUtil.a(context)
        var inputStream: InputStream? = null
        if (trustManager == null) {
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
                        inputStream = context.assets.open("hmsrootcas.bks")
                    } else {
                        e_2.c(TAG, "get files bks")
                    }
                    trustManager = SecureX509TrustManager(inputStream, "")
                }
            }
        }
        System.currentTimeMillis()
        return trustManager
    }

    private val TAG: String = "SecureX509SingleInstance"

    fun queryHomeCountry(
        source: TaskCompletionSource<String>, context: Context, content: String?
    ) {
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
            contentUri = Uri.parse("content://$verifiedPkgName.commondata/item/1")
            if (contentUri == null || TextUtils.isEmpty(verifiedPkgName)) {
                Log.w("MarketHomeCountryByProvider", "homeCountry uri is invalid")
                clearHomeCountryCache(context)
                source.a(Exception("homeCountry uri is invalid"))
            } else {
                val packageManager = context.packageManager
                val authority = contentUri.authority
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
                        cursor = context.contentResolver.query(marketHomeCountryUri, null, content, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            homeCountryctryFromProvider = cursor.getString(cursor.getColumnIndex("homecountry"))
                            if (homeCountryctryFromProvider == null) {
                                Log.w("MarketHomeCountryByProvider", "by provider get homeCountry is null")
                                source.a(Exception("get homeCountry by provider is null"))
                            } else {

                                HomeCountryPrefs.getInstance(context).setHomeCountry(homeCountryctryFromProvider)

                                HomeCountryPrefs.getInstance(context).recordHomeCountry(homeCountryctryFromProvider)

                                if (cursor.getColumnIndex("effectiveduration") == 1) {
                                    val effectiveDuration = cursor.getLong(cursor.getColumnIndex("effectiveduration"))
                                    HomeCountryPrefs.getInstance(context).setEffectiveDuration(effectiveDuration)
                                }

                                source.b(homeCountryctryFromProvider)

                            }
                        } else {
                            Log.e("MarketHomeCountryByProvider", "cursor = null")
                            source.a(Exception("cursor is null"))
                        }
                    } catch (exception: Exception) {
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
                        if (TextUtils.isEmpty(homeCountryctryFromProvider)) {
                            clearHomeCountryCache(context)
                        }
                    }
                }
            }

        }
    }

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
        d_2.g(
            "Cannot compute viewport crop rects zero sized sensor rect.",
            fullSensorRect.width() > 0 && fullSensorRect.height() > 0
        )
        val fullSensorRectF = RectF(fullSensorRect)
        val sensorToSurfaceMatrices = HashMap<k_2, Matrix>()
        var sensorIntersectionRect = RectF(fullSensorRect)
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
            val mirrored = (layoutDirection == 1) xor isMirrored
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
        for ((useCase, matrix) in sensorToSurfaceMatrices) {
            matrix.invert(inverseMatrix)
            inverseMatrix.mapRect(cropRectF, sensorIntersectionRect)
            val cropRect = Rect()
            cropRectF.round(cropRect)
            cropRects[useCase] = cropRect
        }
        return cropRects
    }

    fun assertMainThread() {
        d_2.m(
            "Not in application's main thread", Looper.getMainLooper().getThread() === Thread.currentThread()
        )
    }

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

    fun buildEmptyRangeMessage(low: Number, high: Number): String {
        return "Random range is empty: [" + low + ", " + high + ")."
    }

    fun isMediaUri(uri: Uri?): Boolean {
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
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

            String(res)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun clearSystemProperty(key: String?): String? {
        try {
            System.clearProperty(key)
        } catch (ignore: Throwable) {
        }
        var result: String? = ""
        if (d_2.c("")) {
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

    fun getAllChildViews(view: View): ArrayList<View> {
        val allChildren = ArrayList<View>()
        if (view is ViewGroup) {
            val viewGroup = view
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val childView = viewGroup.getChildAt(i)
                allChildren.add(childView)
                allChildren.addAll(getAllChildViews(childView))
            }
        }
        return allChildren
    }

    fun remainderUnsignedInt(a: Int, b: Int, c: Int): Int {
        var a = a
        var b = b
        val longA = a.toLong() and 0xffffffffL
        val longC = c.toLong() and 0xffffffffL
        a = (longA % longC).toInt()
        b = (b.toLong() and 0xffffffffL).rem(longC).toInt()
        val aGtB = java.lang.Integer.compare(a xor Int.MIN_VALUE, b xor Int.MIN_VALUE)
        val rem = a - b
        return if (aGtB < 0) rem + c else rem
    }

    fun remainderUnsignedLong(a: Long, b: Long, c: Long): Long {
        var a = a
        var b = b
        if (c < 0) {
            if (a xor Long.MIN_VALUE >= c xor Long.MIN_VALUE) {
                a -= c
            }
        } else if (a >= 0) {
            a %= c
        } else {
            // Approximate the quotient, then compute remainder.
            // The quotient is too small by at most 1.
            val quot = (a ushr 1) / c shl 1
            a -= quot * c
            // Subtract c once more if the remainder is still >= c (unsigned).
            a -= if (a xor Long.MIN_VALUE >= c xor Long.MIN_VALUE) c else 0L
        }
        if (c < 0) {
            if (b xor Long.MIN_VALUE >= c xor Long.MIN_VALUE) {
                b -= c
            }
        } else if (b >= 0) {
            b %= c
        } else {
            val quot = (b ushr 1) / c shl 1
            b -= quot * c
            b -= if (b xor Long.MIN_VALUE >= c xor Long.MIN_VALUE) c else 0L
        }
        val aGtB = java.lang.Long.compare(a xor Long.MIN_VALUE, b xor Long.MIN_VALUE)
        val rem = a - b
        return if (aGtB < 0) rem + c else rem
    }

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
                view.setLongClickable(false)
                view.setOnHoverListener(null)
            } else {
                TooltipCompatHandler(view, tooltipText)
            }
        }
    }

    fun reportSaveShareResult(
        sourcePage: String,
        currentPage: String,
        actionType: Int,
        type: ToolsType?,
        success: Boolean,
        reason: String?
    ) {
        val eventDesc = StringBuffer()
        if (actionType == 2) {
            eventDesc.append("保存")
        } else {
            eventDesc.append("分享")
        }
        if (success) {
            eventDesc.append("成功")
        } else {
            eventDesc.append("失败")
        }
        eventDesc.append("-")
        eventDesc.append(type?.toolType)

        if (!reason.isNullOrEmpty()) {
            eventDesc.append("  原因：")
        }

        EventTracker.onEvent(sourcePage, currentPage, eventDesc.toString(), "event_fun")
    }
}
