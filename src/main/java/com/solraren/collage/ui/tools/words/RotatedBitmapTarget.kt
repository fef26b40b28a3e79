/*
 * Glide target that turns the loaded bitmap by a fixed angle, scales it by a factor from
 * AppUtils.getCompressScale, and puts the new bitmap into the given image view.
 */
package com.solraren.collage.ui.tools.words

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.appcompat.widget.AppCompatImageView
import com.solraren.component.util.AppUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 自定义 Glide Target，实现位图旋转
 */
class RotatedBitmapTarget(
    private val rotationDegrees: Float,
    private val imageView: AppCompatImageView
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        val bitmap = resource

        // 创建一个矩阵用于旋转
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees)

        val maxSaveScale = AppUtils.getCompressScale(bitmap, 0.8f)
        // Scaling is posted after rotation, so both apply about the origin, and createBitmap sizes
        // the result to the transformed bounds.
        matrix.postScale(maxSaveScale, maxSaveScale)

        // 旋转位图
        if (bitmap.width > 0 && bitmap.height > 0) {
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

            // 设置到 ImageView
            imageView.setImageBitmap(rotatedBitmap)
        }
    }
}
