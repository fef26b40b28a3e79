/*
 * Renders the photos of a SpliceModel into one grid image of square cells on a background
 * coroutine, saves it, and reports the outcome through onResult. startSave runs a fixed sequence.
 * prepareSaveData sizes the canvas, the cells, the spacing and the margin. fillStitchingItems
 * decodes each photo, applies its on-screen matrix and its rotate and flip steps into a cell
 * bitmap, and records where that cell goes. composeGridBitmap rounds each cell's corners and draws
 * it over the frame color, and saveResult writes the file. The steps share state through the
 * private fields, so they must run in this order: placing cells reads the spacing and margin set
 * during sizing, and saving reads the largest source dimensions recorded during loading.
 */
package com.solraren.collage.ui.tools.grid

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import androidx.lifecycle.LifecycleCoroutineScope
import com.solraren.collage.R
import com.solraren.collage.model.OperateEnum
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.collage.ui.tools.vhsplice.StitchingItemModel
import imaging.ImageTintUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * 网格拼接保存管理器
 */
class GridSaveManager(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val toolGatherModel: SpliceModel,
    private val onResult: (Boolean, Int?, PhotoItem?) -> Unit  // (success, errorMsgRes, photoItem)
) {
    /**
     * Set at the start of each save and read by the sizing, loading and cell-placement steps.
     */
    private var photoCount = 0
    private var gridSize = 0
    /**
     * Largest source dimensions across all photos; reset on each fill and copied into the saved
     * PhotoItem.
     */
    private var maxOriginalWidth = 0
    private var maxOriginalHeight = 0
    /**
     * Set by prepareSaveData and read when cells are placed; both scale with the output size.
     */
    private var gridSpacing = 0
    private var outerMargin = 0  // 外边距

    /**
     * 开始保存
     */
    fun startSave(
        isHighQuality: Boolean,
        saveSize: Int,
        options: BitmapFactory.Options?,
        photoItem: PhotoItem?,
        outFormat: String?
    ) {
        // Everything below runs on a Default-dispatcher thread, so onResult is called off the main
        // thread.
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                photoCount = toolGatherModel.dataList.size
                gridSize = toolGatherModel.gridSize

                // A zero column or photo count would divide by zero in the sizing math, so such
                // data is rejected with a message resource and no image.
                if (photoCount <= 0 || gridSize <= 0) {
                    onResult(false, R.string.grid_invalid_data, null)
                    return@launch
                }

                // 准备保存数据
                val saveData = prepareSaveData(saveSize)

                // 加载并处理每张图片
                val stitchingItems = fillStitchingItems(saveData.cellSize, options)

                // 绘制网格拼接图
                val gridBitmap = composeGridBitmap(saveData.totalWidth, saveData.totalHeight, toolGatherModel.imgCorner, stitchingItems)

                // 保存到本地
                saveResult(gridBitmap, saveData.totalWidth, saveData.totalHeight, isHighQuality, photoItem, outFormat)

            } catch (e: Exception) {
                // Any exception thrown on the way, for example a dataList entry that is not a
                // SplicePhotoModel, is reported as a failure with no message resource.
                onResult(false, null, null)
            }
        }
    }

    /**
     * 准备保存数据
     */
    private fun prepareSaveData(saveSize: Int): SaveData {
        // 根据外边距和内间隔计算尺寸
        val rowCount = photoCount / gridSize + if (photoCount % gridSize != 0) 1 else 0
        // rowCount rounds up, so 7 photos in 3 columns give 3 rows, with the last row partly
        // empty; gridOutSize and gridInSize act as percentages of ratio.
        val currentOutSize = toolGatherModel.gridOutSize
        val currentInSize = toolGatherModel.gridInSize

        // 整行数不少于列数时宽度固定，否则高度固定
        val isFixedCrop = photoCount / gridSize >= gridSize

        return if (isFixedCrop) {
            // ratio splits saveSize into 2 * gridSize + 1 units. Example: saveSize 1400, 9 photos
            // in 3 columns, gridInSize 10 and gridOutSize 20 give ratio 200, spacing 20 and margin
            // 40.
            val ratio = saveSize.toFloat() / (1 + gridSize * 2)
            gridSpacing = (currentInSize * ratio / 100f).toInt()
            outerMargin = (ratio * currentOutSize / 100f).toInt()

            // 宽度固定为saveSize
            val totalWidth = saveSize
            // Adding 0.5 rounds to the nearest pixel. Continuing the example: (1400 - 80 - 40) / 3
            // + 0.5 = 427.17, so the cell is 427 and totalHeight is 3 * 427 + 80 + 40 = 1401.
            val cellSize = ((totalWidth - outerMargin * 2 - (gridSize - 1) * gridSpacing).toFloat() / gridSize + 0.5f).toInt()
            val totalHeight = (rowCount * cellSize + outerMargin * 2 + (rowCount - 1) * gridSpacing)

            SaveData(totalWidth, totalHeight, cellSize)
        } else {
            // Here the row count sets the units instead. Example: saveSize 1000, 4 photos in 3
            // columns (4 / 3 = 1 < 3) give 2 rows and ratio 200; cellSize is (1000 - 80 - 20) / 2
            // + 0.5, which truncates to 450, and totalWidth is 3 * 450 + 80 + 40 = 1470, wider
            // than saveSize.
            val ratio = saveSize.toFloat() / (1 + rowCount * 2)
            gridSpacing = (currentInSize * ratio / 100f).toInt()
            outerMargin = (ratio * currentOutSize / 100f).toInt()

            // 高度固定为saveSize
            val totalHeight = saveSize
            val cellSize = ((totalHeight - outerMargin * 2 - (rowCount - 1) * gridSpacing).toFloat() / rowCount + 0.5f).toInt()
            val totalWidth = (gridSize * cellSize + outerMargin * 2 + (gridSize - 1) * gridSpacing)

            SaveData(totalWidth, totalHeight, cellSize)
        }
    }

    /**
     * 填充拼接项
     */
    private fun fillStitchingItems(
        cellSize: Int,
        options: BitmapFactory.Options?
    ): ArrayList<StitchingItemModel> {
        val items = ArrayList<StitchingItemModel>()
        maxOriginalWidth = 0
        maxOriginalHeight = 0

        for (i in 0 until photoCount) {
            val splicePhotoModel = toolGatherModel.dataList[i] as SplicePhotoModel
            val photoItem = splicePhotoModel.photoItem

            // A caller-supplied options object is shared by every photo, so inSampleSize is forced
            // back to 1 each time, and its outWidth and outHeight are read after this photo's
            // decode.
            val localOptions = options ?: BitmapFactory.Options()
            localOptions.inSampleSize = 1
            val originalBit = BitmapLoader.decodeBitmap(photoItem.path, localOptions, photoItem)
            // If the decode gives null, no item is added for this index and its cell shows only
            // the frame color.
            val originalBitmap = originalBit?.let { ImageTintUtil.rotateBitmap(it, photoItem.orientation, 0f) }

            // 记录原图最大宽高
            if (maxOriginalWidth < localOptions.outWidth) {
                maxOriginalWidth = localOptions.outWidth
            }
            if (maxOriginalHeight < localOptions.outHeight) {
                maxOriginalHeight = localOptions.outHeight
            }

            // 获取imageView3的imageMatrix
            val currentImgMatrix = Matrix()
            val imageView = splicePhotoModel.imageView3
            val imageMatrix = imageView?.imageMatrix

            // The view matrix is carried over only when it exists, is not identity, and the view
            // has a laid-out size; otherwise currentImgMatrix stays identity and is skipped when
            // drawing.
            if (imageMatrix != null && !isIdentityMatrix(imageMatrix)) {
                if (imageView != null && imageView.width > 0 && imageView.height > 0) {
                    // Scale factors are copied as they are, while translations are converted from
                    // view pixels to cell pixels; for example, a 20 px offset in a 300 px wide
                    // view becomes 20 * 427 / 300 ≈ 28.5 px in a 427 px cell.
                    val scale = cellSize.toFloat() / imageView.width
                    val values = FloatArray(9)
                    imageMatrix.getValues(values)
                    currentImgMatrix.postScale(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y])
                    currentImgMatrix.postTranslate(values[Matrix.MTRANS_X] * scale, values[Matrix.MTRANS_Y] * scale)
                }
            }

            originalBitmap?.let { original ->
                val bitmapMatrix = Matrix()
                // Both arguments are cellSize, so scale is cellSize divided by the shorter side. A
                // 3000x2000 photo in a 427 cell scales by 0.2135 to about 641x427, and the part
                // past the cell edge falls outside retBitmap.
                val scale = max(cellSize, cellSize).toFloat() / min(original.width, original.height)
                bitmapMatrix.postScale(scale, scale)

                val retBitmap = Bitmap.createBitmap(cellSize, cellSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(retBitmap)

                canvas.save()
                // Rotations and flips pivot around the cell centre: the canvas moves there, the
                // operations apply, and the canvas moves back after the loop.
                canvas.translate(cellSize / 2f, cellSize / 2f)

                // 处理操作状态（旋转、翻转）
                var flip = false
                var rADegree = 0
                for (operateBean in splicePhotoModel.operateList) {
                    when (operateBean.enum) {
                        OperateEnum.OPERATE_ROTATE ->  // 旋转
                        {
                            // While an odd number of flips is in effect the canvas is mirrored,
                            // and a +90 turn on a mirrored canvas shows as -90, so the sign is
                            // reversed to keep every rotate step turning the same way on screen;
                            // rADegree steps through 0, 90, 180 and 270, then wraps to 0.
                            val operateDegree = if (flip) -90 else 90
                            rADegree += 90
                            if (rADegree > 270) rADegree = 0
                            canvas.rotate(operateDegree.toFloat())
                        }

                        OperateEnum.OPERATE_VERTICAL -> // 竖直翻转
                        {
                            flip = !flip
                            // After a 90 or 270 turn the canvas axes are swapped relative to the
                            // cell, so a vertical flip scales the canvas x axis instead of y.
                            if (rADegree == 90 || rADegree == 270) {
                                canvas.scale(-1f, 1f)
                            } else {
                                canvas.scale(1f, -1f)
                            }
                        }

                        OperateEnum.OPERATE_HORIZONTAL -> // 水平翻转
                        {
                            flip = !flip
                            // The same axis swap applies here: after a quarter turn, a horizontal
                            // flip scales the canvas y axis.
                            if (rADegree == 90 || rADegree == 270) {
                                canvas.scale(1f, -1f)
                            } else {
                                canvas.scale(-1f, 1f)
                            }
                        }

                        else -> {}
                    }
                }

                canvas.translate(-cellSize / 2f, -cellSize / 2f)
                canvas.save()

                currentImgMatrix.takeIf { !isIdentityMatrix(it) }?.let { matrix ->
                    canvas.concat(matrix)
                }

                canvas.save()
                // The scaled photo is drawn from the cell's top-left under the view matrix and the
                // operations, and retBitmap's bounds cut off any overflow.
                canvas.drawBitmap(original, bitmapMatrix, null)
                canvas.restore()

                // 获取镜像状态
                val mirrorX = splicePhotoModel.mirrorX
                val mirrorY = splicePhotoModel.mirrorY

                items.add(
                    StitchingItemModel().apply {
                        bitmapInf = retBitmap
                        // Example with margin 40, spacing 20 and cell 427: index 5 in 3 columns is
                        // row 1, column 2, so x runs from 40 + 2 * 447 = 934 to 1361 and y from
                        // 487 to 914.
                        val row = i / gridSize
                        val col = i % gridSize
                        // 添加外边距和间隔
                        widthStart = if (col == 0) outerMargin else outerMargin + col * (cellSize + gridSpacing)
                        widthEnd = widthStart + cellSize
                        heightStart = if (row == 0) outerMargin else outerMargin + row * (cellSize + gridSpacing)
                        heightEnd = heightStart + cellSize
                        this.mirrorX = mirrorX
                        this.mirrorY = mirrorY
                    }
                )
            }
            // The decoded photo is freed once it has been drawn into retBitmap; retBitmap itself
            // is freed later in composeGridBitmap.
            originalBitmap?.recycle()
        }
        return items
    }

    /**
     * 绘制网格拼接图
     */
    private fun composeGridBitmap(
        totalWidth: Int,
        totalHeight: Int,
        cornerDegree: Int,
        stitchingItems: ArrayList<StitchingItemModel>
    ): Bitmap {
        val resultBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        // The frame color fills the whole image first, so margins, gaps, rounded corners and any
        // cell without an item show it.
        canvas.drawColor(toolGatherModel.frameColor)
        canvas.save()

        // Example radius: a 427 px cell with cornerDegree 50 gets 427 * 50 / 200 = 106.75, a
        // quarter of its width; a cornerDegree of 100 gives half the width, which makes the cell a
        // circle.
        stitchingItems.forEach { item ->
            item.bitmapInf?.let { bitmap ->
                val srcRect = Rect(0, 0, bitmap.width, bitmap.height)
                // 计算圆角半径：图片半宽的 cornerDegree 百分比
                val radius = bitmap.width.toFloat() * cornerDegree / 200

                // 创建带圆角的图片
                val roundedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val roundedCanvas = Canvas(roundedBitmap)
                val paint = Paint().apply {
                    isAntiAlias = true
                }
                val rectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                val path = Path().apply {
                    addRoundRect(RectF(rectF), radius, radius, Path.Direction.CW)
                }
                // Clipping to the rounded path before drawing leaves the corners transparent, so
                // the frame color shows through once the cell is placed.
                roundedCanvas.clipPath(path)
                roundedCanvas.drawBitmap(bitmap, 0f, 0f, paint)

                val num = canvas.save()
                try {
                    val dstRect = Rect(
                        item.widthStart,
                        item.heightStart,
                        item.widthEnd,
                        item.heightEnd
                    )
                    // The source and destination rects are both cellSize squares, so the cell is
                    // copied to its grid position without scaling.
                    canvas.drawBitmap(roundedBitmap, srcRect, dstRect, null)
                } finally {
                    canvas.restoreToCount(num)
                }
                // Each cell bitmap is freed after it is drawn, so stitchingItems cannot be drawn
                // again after this call.
                bitmap.recycle()
            }
        }
        return resultBitmap
    }

    /**
     * 保存结果到本地
     */
    private fun saveResult(
        bitmap: Bitmap,
        totalWidth: Int,
        totalHeight: Int,
        isHighQuality: Boolean,
        photoItem: PhotoItem?,
        outFormat: String?
    ) {
        // imageModel carries the output size plus the largest source sizes recorded during
        // loading.
        val imageModel = PhotoItem().apply {
            width = totalWidth.toLong()
            height = totalHeight.toLong()
            oriMaxWidth = maxOriginalWidth.toLong()
            oriMaxHight = maxOriginalHeight.toLong()
        }

        var saveSucceeded = false
        // High quality writes through the caller's photoItem and outFormat but reports imageModel
        // on success; otherwise imageModel itself is the save target, with no format given.
        if (isHighQuality && photoItem != null) {
            //保持原图输出
            if (ImageTintUtil.saveBitmap(bitmap, photoItem, outFormat)) {
                saveSucceeded = true
                onResult(saveSucceeded, null, imageModel)
                bitmap.recycle()
            } else {
                // A failed save is reported too, so the caller can close its progress dialog.
                onResult(false, null, null)
            }
        } else {
            if (ImageTintUtil.saveBitmap(bitmap, imageModel, null)) {
                saveSucceeded = true
            }
            onResult(saveSucceeded, null, if (saveSucceeded) imageModel else null)
            bitmap.recycle()
        }
    }

    /**
     * 判断是否是单位矩阵
     */
    private fun isIdentityMatrix(matrix: Matrix): Boolean {
        // All nine entries are compared with exact float equality, so a matrix that differs from
        // identity only by rounding counts as non-identity and is applied.
        val values = FloatArray(9)
        matrix.getValues(values)
        return values[Matrix.MTRANS_X] == 0f &&
                values[Matrix.MTRANS_Y] == 0f &&
                values[Matrix.MSCALE_X] == 1f &&
                values[Matrix.MSKEW_X] == 0f &&
                values[Matrix.MSKEW_Y] == 0f &&
                values[Matrix.MSCALE_Y] == 1f &&
                values[Matrix.MPERSP_0] == 0f &&
                values[Matrix.MPERSP_1] == 0f &&
                values[Matrix.MPERSP_2] == 1f
    }

    /**
     * 保存数据
     */
    private data class SaveData(
        val totalWidth: Int,
        val totalHeight: Int,
        val cellSize: Int
    )
}
