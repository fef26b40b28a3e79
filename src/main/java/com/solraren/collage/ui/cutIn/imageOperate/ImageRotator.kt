/*
 * Produces a rotated and optionally mirrored copy of a photo file off the main thread and hands it
 * to a caller on the main thread. It decodes the file at the item's path and rotates it with the
 * item's orientation and the requested angle. It then copies the result and draws that copy into a
 * bitmap sized from the item's stored width and height, swapped for quarter turns, with flips
 * applied first. An Exception raised along the way ends in a toast instead of the callback.
 */
package com.solraren.collage.ui.cutIn.imageOperate

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.widget.Toast
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import androidx.core.graphics.withSave
import com.solraren.collage.R
import com.solraren.collage.model.PhotoItem
import com.solraren.component.BasicApplication
import com.solraren.component.util.ResUtils
import com.solraren.component.util.ToastHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import imaging.ImageTintUtil

/**
 * 图片旋转与镜像
 */
open class ImageRotator {
    /**
     * Holds the single operation, so callers such as ImageRotatorWithSave use it without an
     * instance.
     */
    companion object {

        /**
         * 旋转和镜像图片
         * @param photoItem 原始图片对象
         * @param rotateDegrees 旋转角度 (90的倍数)
         * @param mirrorX 是否水平镜像
         * @param mirrorY 是否垂直镜像
         * @param callback 在主线程回调处理后的图片
         */
        fun rotateAndMirrorBitmap(
            photoItem: PhotoItem,
            rotateDegrees: Int,
            mirrorX: Boolean,
            mirrorY: Boolean,
            callback: (Bitmap) -> Unit
        ) {
            // 协程主体
            CoroutineScope(Dispatchers.IO).launch {
                // Covers decoding, rotation and bitmap allocation, so an Exception from any of
                // them reaches the toast branch below, not the callback.
                try {
                    // The angle is brought into 0..359, so 450 becomes 90 and -90 becomes 270,
                    // and both count as a swap.
                    val normalizedRotation = ((rotateDegrees % 360) + 360) % 360
                    // 90度或270度旋转时需要交换宽高
                    val rotateSwap = normalizedRotation == 90 || normalizedRotation == 270
                    var originalRotatedBitmap: Bitmap? = null
                    // Target size comes from the item's stored dimensions, not the decoded bitmap;
                    // for example, a 4000×3000 item rotated 90 gives a 3000×4000 result.
                    val width =
                        if (rotateSwap) photoItem.height else photoItem.width
                    val height =
                        if (rotateSwap) photoItem.width else photoItem.height
                    // Gets the raw requested angle rather than the normalized one; when decoding
                    // or rotation yields null, no bitmap is delivered and no toast is shown.
                    val sourceBitmap = ImageTintUtil.rotateBitmap(
                        BitmapFactory.decodeFile(photoItem.path, BitmapFactory.Options()),
                        photoItem.orientation,
                        rotateDegrees
                    )
                    sourceBitmap?.let {
                        // Draws the rotated bitmap into a fresh bitmap of the same size, a
                        // separate copy that is recycled after it is drawn into the result.
                        originalRotatedBitmap = createBitmap(it.width, it.height).applyCanvas {
                            withSave {
                                drawBitmap(
                                    it,
                                    Rect(0, 0, it.width, it.height),
                                    Rect(0, 0, it.width, it.height),
                                    null
                                )
                            }
                        }
                    }

                    // Allocated before the null check, so it is created even when sourceBitmap is
                    // null.
                    val resultBitmap = createBitmap(width.toInt(), height.toInt())
                    sourceBitmap?.let {
                        resultBitmap.applyCanvas {
                            save()
                            originalRotatedBitmap?.let { rotatedBitmap ->
                                withSave {
                                    // 水平镜像
                                    if (mirrorX) {
                                        // Translating by the width before flipping maps x to width
                                        // − x, so with width 3000, column 0 lands at 3000 and the
                                        // image stays on the canvas.
                                        translate(width.toFloat(), 0f)
                                        scale(-1f, 1f)
                                    }
                                    // 垂直镜像
                                    if (mirrorY) {
                                        // The y translation is unaffected by the earlier
                                        // horizontal flip, so enabling both flips amounts to a
                                        // 180-degree turn.
                                        translate(0f, height.toFloat())
                                        scale(1f, -1f)
                                    }
                                    // The destination is the target size, so a copy whose size
                                    // differs from the stored dimensions is stretched to fit.
                                    drawBitmap(
                                        rotatedBitmap,
                                        Rect(0, 0, rotatedBitmap.width, rotatedBitmap.height),
                                        Rect(0, 0, width.toInt(), height.toInt()),
                                        null
                                    )
                                }
                                // Only the result bitmap is passed on, so the intermediate copy is
                                // freed here.
                                rotatedBitmap.recycle()
                            }
                        }

                        val newPhotoItem = PhotoItem()
                        newPhotoItem.width = width
                        newPhotoItem.height = height
                        // 回调到主线程
                        withContext(Dispatchers.Main) {
                            // The result bitmap is handed over unrecycled; the callback owns it
                            // from here.
                            callback.invoke(resultBitmap)
                        }
                    }
                } catch (e: Exception) {
                    // 回调到主线程显示错误
                    withContext(Dispatchers.Main) {
                        val message = ResUtils.getString2(R.string.dialog_save)
                        val application = BasicApplication.getInstance()
                        if (message != "") {
                            // A message over 15 characters, for example 20, gets LENGTH_LONG; 15
                            // or fewer gets LENGTH_SHORT.
                            val duration =
                                if (message.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                            // Reuses one shared toast by updating its text and duration, so
                            // repeated failures do not create a new toast each time.
                            val toast = ToastHolder.toast
                            if (toast != null) {
                                toast.setText(message)
                                toast.duration = duration
                            } else {
                                ToastHolder.toast = Toast.makeText(application, message, duration)
                            }
                            ToastHolder.toast?.show()
                        }
                    }
                }
            }
        }
    }

}
