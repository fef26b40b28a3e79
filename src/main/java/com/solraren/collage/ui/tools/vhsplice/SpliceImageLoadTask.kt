/*
 * Loads one local image file into a cell's image view through Glide, sized to the cell's width,
 * and is meant to be run later as a Runnable. It stops early if the view has left the window or
 * the hosting Activity is finishing or destroyed. It then reads only the file's bounds and asks
 * Glide for a bitmap as wide as the card, with height kept in proportion. The result goes to a
 * BitmapCacheTarget built from the adapter and path. When the bounds can't be read, the request
 * has no size override and the target gets a different last argument.
 */
package com.solraren.collage.ui.tools.vhsplice

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * 异步加载拼图格子图片的 Runnable 类
 */
class SpliceImageLoadTask(
    val imageView: AppCompatImageView,
    val adapter: SpliceAdapter,
    val context: Context,
    val cvCard: CardView,
    val path: String
) : Runnable {
    override fun run() {
        // Because this runs after a delay, the view may no longer be in a window by then, and the
        // load is skipped.
        if (!imageView.isAttachedToWindow) return

        // 避免在 Activity 已销毁时调用 Glide
        val activity = context as? Activity
        if (activity != null && (activity.isDestroyed || activity.isFinishing)) return
        // 获取屏幕宽度
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getMetrics(displayMetrics)
        val density = context.resources.displayMetrics.density
        // The pixel width is truncated to whole dp and then scaled back. For example, 1080 px at
        // density 2.625 gives 411 dp and then 1078 px, so the fallback can be a few pixels under
        // the screen width.
        val totalScreenWidthDp = (displayMetrics.widthPixels / density).toInt()
        
        // 使用卡片的实际宽度作为目标宽度（如果卡片已经布局完成）
        // 否则使用屏幕宽度作为回退
        val targetWidthPx = if (cvCard.width > 0) {
            cvCard.width  // 使用卡片的实际宽度
        } else {
            (totalScreenWidthDp * density).toInt()
        }
        
        // 先获取图片原始尺寸并预计算目标高度
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds no bitmap is decoded; only outWidth and outHeight are filled,
        // and they are -1 when the file can't be decoded.
        BitmapFactory.decodeFile(path, options)
        val originalWidth = options.outWidth
        val originalHeight = options.outHeight
        
        if (originalWidth > 0 && originalHeight > 0) {
            // 计算预期的目标高度（保持原始宽高比）
            val targetHeightPx = originalHeight * targetWidthPx / originalWidth
            
            val glideRequest = Glide.with(imageView)
                .asBitmap()
                .load(path)
                .override(targetWidthPx, targetHeightPx)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            glideRequest.into(BitmapCacheTarget(adapter, path, imageView, 0))
        } else {
            // 如果无法获取尺寸，使用回退方案
            val glideRequest = Glide.with(imageView)
                .asBitmap()
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            glideRequest.into(BitmapCacheTarget(adapter, path, imageView, 1))
        }
    }
    
}
