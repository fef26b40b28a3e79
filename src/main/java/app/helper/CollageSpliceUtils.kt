/*
 * Builds one long collage bitmap from a SpliceModel. For each photo it decodes the bitmap and
 * replays its rotate and flip operations onto a fresh canvas. It then lays the item out along the
 * splice axis with outer and inner gaps. Finally it draws every item with rounded corners onto a
 * frame-coloured canvas and overlays text scaled to an anchor item. The decode and photo size
 * maxima live in object fields that each render resets and refills, so they describe only the
 * latest call. The remaining helpers compute unsigned modular differences, test media URIs,
 * collect nested views and send save/share analytics text.
 */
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


import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.OperateEnum
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.collage.ui.tools.grid.GridSaveModel
import com.solraren.collage.ui.tools.vhsplice.StitchingItemModel
import com.solraren.component.LogUtils




import app.analytics.EventTracker
import app.report.PayReport

import java.io.File
import java.io.InputStream
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.math.roundToInt

/**
 * Uniformly scales a Matrix and/or Canvas by compareTarget divided by the bitmap's height
 * (compareWidth true) or width (false). Whichever of matrix and canvas is null is skipped. In
 * renderSpliceGrid the target is always the same side it is divided by, e.g. a 3000x4000 bitmap
 * with compareWidth true gets 4000/4000, so the factor is 1.
 */
fun scaleBitmapToFit(
    src: Bitmap,
    compareTarget: Int,
    compareWidth: Boolean,
    matrix: Matrix?,
    canvas: Canvas?
) {
    val scale = compareWidth
    val compareSize = if (scale) {
        // A zero side yields 0, which the positive check below turns into "apply no scale" instead
        // of a division by zero.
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

    /**
     * Largest outWidth/outHeight read from the shared decode Options across the items of the most
     * recent render; returned in GridSaveModel.
     */
    var maxDecodedWidth: Int = 0
    var maxDecodedHeight: Int = 0
    /**
     * Largest photoItem width/height across items, filled only when needComputeSize is true.
     */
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
        // These are object fields, so every call overwrites the previous call's values and two
        // overlapping renders would share them.
        maxDecodedWidth = 0
        maxDecodedHeight = 0
        // 每次渲染前重置
        photoMaxWidth = 0
        photoMaxHeight = 0
        val isVerSplice = spliceModel.isVerSplice
        // 单张图片在拼接方向上的基准边长
        var baseSize = 1024
        // The side across the splice axis is fixed at the base size, and the side along it starts
        // at 0 and grows as items are appended.
        var canvasWidth = if (isVerSplice) 1024 else 0
        var canvasHeight = if (isVerSplice) 0 else 1024

        if (needComputeSize) {
            spliceModel.dataList.forEach { item ->
                if (item.photoItem.width > photoMaxWidth) photoMaxWidth =
                    item.photoItem.width.toInt()
                if (item.photoItem.height > photoMaxHeight) photoMaxHeight =
                    item.photoItem.height.toInt()
            }
            // With needComputeSize the widest photo (vertical splice) or tallest photo
            // (horizontal) replaces the fixed 1024 base.
            baseSize = if (isVerSplice) photoMaxWidth else photoMaxHeight
            canvasWidth = if (isVerSplice) photoMaxWidth else 0
            canvasHeight = if (isVerSplice) 0 else photoMaxHeight
        }
        // Gap sizes are percentages of a third of the base side, rounded. E.g. base 1024,
        // gridInSize 30 gives 341.33*0.30+0.5 = 102, and gridOutSize 10 gives 34.
        val defaultSplice = baseSize / 3f
        val gridIn = (defaultSplice * spliceModel.gridInSize / 100f + 0.5f).toInt()
        val gridOut = (defaultSplice * spliceModel.gridOutSize / 100f + 0.5f).toInt()
        val list = ArrayList<StitchingItemModel>()
        val itemModelList = spliceModel.dataList

        // 计算每个图片块的位置
        var stitchingItemModel: StitchingItemModel
        // One Options instance is passed to every decode, and its outWidth/outHeight are read
        // after each decode to update the maxima.
        val options = optionsIn ?: BitmapFactory.Options()
        for (item in itemModelList) {
            val photoItem = item.photoItem
            stitchingItemModel = StitchingItemModel()
            val bitmap = BitmapLoader.decodeBitmap(photoItem.path, options, photoItem)
            val isAngleVertical = item.isAngleVertical
            // ratio is width/height and mirrorOrientationRatio starts as height/width. Each falls
            // back to 0 when its divisor is 0.
            val ratio = if (photoItem.height > 0) photoItem.width.toFloat() / photoItem.height else 0f
            var mirrorOrientationRatio = if (photoItem.width > 0) photoItem.height.toFloat() / photoItem.width else 0F
            // For quarter-turned items the factor stays height/width unless the splice direction
            // and the invert flag select width/height. Unrotated items use 1 so the size below is
            // unchanged.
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
            // The side across the axis is the base minus both outer gaps. E.g. base 1024, gridOut
            // 34 gives sampleWidth 956. A 4000x3000 unrotated photo gives 956/4000*3000 = 717. The
            // same photo turned (factor (4/3)^2) gives 1274.67+0.5, truncated to 1275.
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

            // When decoding fails the item still gets a layout rectangle but no bitmapInf, so its
            // slot shows only the frame colour.
            if (bitmap != null) {
                // 创建bitmap
                var targetBitmapWidth = bitmap.width
                var targetBitmapHeight = bitmap.height
                // A quarter-turned image needs a result bitmap with width and height swapped.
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
                    // In this branch all operations act about the result's centre. The other
                    // branch keeps the origin at the top-left and translates after each step to
                    // keep the image in the positive quadrant.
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
                                    // With exactly one axis flipped the canvas is mirrored, which
                                    // reverses the rotation sense, so -90 produces the same visual
                                    // clockwise turn.
                                    angle = if (xSwitch == ySwitch) {
                                        90F
                                    } else {
                                        -90f
                                    }
                                    // Tracks the cumulative quarter-turn as 0, 90, 180, 270 and
                                    // wraps back to 0 after four rotations.
                                    rotation += 90
                                    if (rotation > 270) {
                                        rotation = 0
                                    }
                                    rotate(angle)
                                }

                                OperateEnum.OPERATE_VERTICAL -> {
                                    ySwitch = !ySwitch
                                    // After an odd quarter-turn the canvas axes are swapped, so a
                                    // visual vertical flip must scale the canvas x axis, and vice
                                    // versa.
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
                        // Drawing at minus half the bitmap size centres it on the origin, which
                        // was moved to the result's centre.
                        drawBitmap(bitmap, -bitmap.width / 2f, -bitmap.height / 2f, paint)
                    } else {
                        // The matrix receives only the scale. Rotations, flips and their
                        // compensating translations go straight to the canvas before the matrix
                        // draw.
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
                                    // Before rotating, the canvas is shifted so the rotated image
                                    // lands back in 0..size. E.g. a first rotate translates by the
                                    // result width w, then rotate(90) maps (x,y) to (w-y, x). With
                                    // y in 0..w this stays inside the result. For a 90 step the
                                    // shift depends on whether the one or two preceding operations
                                    // were flips.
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

                                // A flip maps the image into negative coordinates. Translating by
                                // minus the extent before the scale brings it back, e.g. (x,y)
                                // becomes (x, h-y) for y in 0..h.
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

                                // Same compensation as the vertical flip, with the axes exchanged.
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
            // The first item is offset by the outer gap and later items by the inner gap, while
            // the running length accumulates. E.g. gridOut 34, gridIn 102, heights 717 and 1275
            // give items at 34..751 and 853..2128. Adding the closing outer gap makes the canvas
            // 2162 tall.
            if (isVerSplice) {
                stitchingItemModel.widthStart = gridOut
                stitchingItemModel.heightStart =
                    canvasHeight + if (canvasHeight == 0) gridOut else gridIn
                canvasHeight = stitchingItemModel.heightStart + sampleHeight

                stitchingItemModel.widthEnd = stitchingItemModel.widthStart + sampleWidth
                stitchingItemModel.heightEnd = canvasHeight
            } else {
                // Horizontal splice mirrors the vertical layout, with widths accumulating and the
                // top fixed at the outer gap.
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

        // When either side exceeds the limit, no output bitmap is allocated and the result carries
        // a null bitmap plus the decode maxima.
        if (spellFragment(canvasWidth, canvasHeight)) {
            return GridSaveModel(null, maxDecodedWidth.toLong(), maxDecodedHeight.toLong())
        }
        //画成一个长bitmap
        val bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.apply {
            // The frame colour fills the whole canvas first, so it shows through every gap and
            // every undecoded slot.
            drawColor(spliceModel.frameColor)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            list.forEach { item ->
                item.bitmapInf?.let { child ->
                    //  原始图片的显示比例
                    val originSrc = Rect(
                        0, 0, child.width, child.height
                    )
                    // The corner radius is imgCorner percent of half the child's width, e.g. width
                    // 3000 and imgCorner 10 give rx = 150.
                    val sc: Float = spliceModel.imgCorner.toFloat()
                    val rx: Float = child.width * sc / 200

                    // The child is copied through a rounded-rect clip onto a transparent bitmap.
                    // The corners outside the path stay transparent, so the frame colour shows
                    // through them when the copy is drawn.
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
                        // Maps the whole child onto the item's layout rectangle, scaling it to the
                        // computed sample size.
                        drawBitmap(mask, originSrc, target, paint)
                        LogUtils.d("bayes_log", target.toString())
                    } finally {
                        restoreToCount(saveState)
                    }

                    // Each per-item bitmap is recycled once drawn, so the item list must not be
                    // reused for drawing afterwards.
                    child.recycle()
                }
            }

            // Text positions are stored relative to an anchor item at a reference scale. The
            // canvas is scaled by the anchor's cross-axis size over refSize, and the anchor's
            // start is converted into that scale.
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
                    // E.g. vertical splice, item width 956, refSize 478 gives scale 2. Then x 10
                    // with widthStart 34 becomes 10+17 = 27, which lands at 54 on the canvas.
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

                    // Saving before the scale and restoring in finally keeps each text's scale
                    // from affecting the next text or later drawing.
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
            bitmap, maxDecodedWidth.toLong(), maxDecodedHeight.toLong()
        )
    }

    /**
     * True when either canvas side exceeds 50000 pixels.
     */
    private fun spellFragment(canvasWidth: Int, canvasHeight: Int): Boolean {
        return canvasWidth > 50000 || canvasHeight > 50000
    }

    /**
     * Formats the bounds as a half-open interval, low included and high excluded.
     */
    fun buildEmptyRangeMessage(low: Number, high: Number): String {
        return "Random range is empty: [" + low + ", " + high + ")."
    }

    /**
     * Requires both the content scheme and the MediaStore authority, and returns false for a null
     * uri.
     */
    fun isMediaUri(uri: Uri?): Boolean {
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
    }

    /**
     * Collects descendants depth-first in pre-order, excluding the view itself. A non-ViewGroup
     * yields an empty list.
     */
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

    /**
     * Returns (a - b) mod c with all three treated as unsigned 32-bit values. a and b are first
     * reduced modulo c, then subtracted, adding c back when a < b. E.g. a=2, b=5, c=7 gives -3+7 =
     * 4.
     */
    fun remainderUnsignedInt(a: Int, b: Int, c: Int): Int {
        var a = a
        var b = b
        val longA = a.toLong() and 0xffffffffL
        val longC = c.toLong() and 0xffffffffL
        a = (longA % longC).toInt()
        b = (b.toLong() and 0xffffffffL).rem(longC).toInt()
        // XOR with MIN_VALUE flips the sign bit, so a signed comparison of the results orders the
        // originals as unsigned numbers.
        val aGtB = java.lang.Integer.compare(a xor Int.MIN_VALUE, b xor Int.MIN_VALUE)
        val rem = a - b
        return if (aGtB < 0) rem + c else rem
    }

    /**
     * Unsigned 64-bit version of the same (a - b) mod c. Each operand is reduced without wider
     * arithmetic before the subtraction.
     */
    fun remainderUnsignedLong(a: Long, b: Long, c: Long): Long {
        var a = a
        var b = b
        // A negative c is at least 2^63 unsigned, so any operand is below 2c and one conditional
        // subtraction reduces it.
        if (c < 0) {
            if (a xor Long.MIN_VALUE >= c xor Long.MIN_VALUE) {
                a -= c
            }
        } else if (a >= 0) {
            // Non-negative operand with a positive modulus: the ordinary signed remainder is
            // already the unsigned one.
            a %= c
        } else {
            // Approximate the quotient, then compute remainder.
            // The quotient is too small by at most 1.
            val quot = (a ushr 1) / c shl 1
            a -= quot * c
            // Subtract c once more if the remainder is still >= c (unsigned).
            a -= if (a xor Long.MIN_VALUE >= c xor Long.MIN_VALUE) c else 0L
        }
        // b goes through the same three-way reduction as a.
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
        // As in the Int version, c is added back when the reduced a is below the reduced b
        // unsigned, so the result stays in 0..c-1.
        val aGtB = java.lang.Long.compare(a xor Long.MIN_VALUE, b xor Long.MIN_VALUE)
        val rem = a - b
        return if (aGtB < 0) rem + c else rem
    }

    /**
     * Builds the event text as the save word (actionType 2) or the share word (any other value),
     * then success or failure, a dash and the tool type. A null type is appended as "null" by
     * StringBuffer.
     */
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

        // The reason is appended only when non-empty. The text is then sent with the source and
        // current page under the "event_fun" category.
        if (!reason.isNullOrEmpty()) {
            eventDesc.append("  原因：")
            eventDesc.append(reason)
        }

        EventTracker.onEvent(sourcePage, currentPage, eventDesc.toString(), "event_fun")
    }
}
