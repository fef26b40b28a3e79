package com.solraren.collage.ui.cutIn.imageOperate

import android.content.Context
import android.graphics.Bitmap
import com.solraren.collage.model.PhotoItem
import com.solraren.component.LogUtils
import java.io.File
import java.io.FileOutputStream
import imaging.ImageTintUtil

/**
 * 图片旋转器并保存器
 *
 * 该类继承自ImageRotator，用于处理图片的旋转和镜像操作，并将处理结果保存到文件。
 * 支持在IO线程中处理图片，避免UI线程卡顿。
 *
 * @param context 上下文，用于初始化ImageSaver
 */
class ImageRotatorWithSave(context: Context) : ImageRotator() {

    init {
        val imageSaver = ImageSaver(context)
    }

    companion object {
        /**
         * 旋转和镜像图片并保存为新文件
         *
         * 该方法执行以下操作：
         * 1. 根据指定角度旋转图片
         * 2. 根据指定方向进行镜像操作
         * 3. 保存处理后的图片到新文件
         * 4. 保存成功时通过回调返回结果路径
         *
         * @param photoItem 要处理的原始图片对象，包含图片路径等信息
         * @param rotationDegrees 旋转角度，应为90度的倍数
         * @param mirrorX 是否进行水平镜像处理
         * @param mirrorY 是否进行垂直镜像处理
         * @param callback 处理结果回调，返回操作状态和结果路径或错误信息
         */
        fun rotateMirrorAndSave(
            photoItem: PhotoItem,
            rotationDegrees: Int,
            mirrorX: Boolean,
            mirrorY: Boolean,
            callback: (Boolean, String) -> Unit
        ) {
            /**
             * 保存旋转镜像后图片的回调函数
             *
             * @param resultBitmap 处理后的图片对象
             */
            fun saveCallback(resultBitmap: Bitmap) {
                // saveCallback runs on the main thread, so the file write happens there. An empty
                // path means failure.
                var rotatedImagePath = ""
                if (photoItem != null && !resultBitmap.isRecycled) {
                    // The new file keeps the source file's type and compress format.
                    val fileType = ImageTintUtil.getFileType(photoItem.path)
                    val rotatedImageName =
                        ImageTintUtil.createFileName() + "." + fileType
                    val directory = ImageTintUtil.getSaveDir()
                    val imagePath = directory?.absolutePath + "/" + rotatedImageName
                    val outputFile = File(imagePath)
                    if (outputFile.exists()) {
                        outputFile.delete()
                    }
                    try {
                        val fileOutputStream = FileOutputStream(outputFile)
                        try {
                            val compressed = resultBitmap.compress(
                                ImageTintUtil.getCompressFormat(fileType),
                                100,
                                fileOutputStream
                            )
                            check(compressed) { "compress failed" }
                            fileOutputStream.flush()
                        } finally {
                            fileOutputStream.close()
                        }
                        // The path is set only after compressing and closing succeed.
                        rotatedImagePath = imagePath
                        // This changes the caller's item, not a copy.
                        photoItem.name = rotatedImageName
                    } catch (e: Exception) {
                        // A write failure is logged and reported through the callback.
                        LogUtils.d("bayes_log", e.message)
                        callback.invoke(false, "处理失败: ${e.message}")
                    }
                }
                // The success callback fires only when the path is set.
                if (rotatedImagePath.isNotEmpty()) {
                    callback.invoke(true, rotatedImagePath)
                }
            }

            // This call returns as soon as the coroutine is launched. Only exceptions thrown
            // before that reach this catch; inside the coroutine, only a failed write in
            // saveCallback produces a false result.
            try {
                ImageRotator.rotateAndMirrorBitmap(
                    photoItem,
                    rotationDegrees,
                    mirrorX,
                    mirrorY,
                    ::saveCallback
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // 处理异常情况，返回错误信息给回调
                callback.invoke(false, "处理失败: ${e.message}")
            }
        }
    }
}
