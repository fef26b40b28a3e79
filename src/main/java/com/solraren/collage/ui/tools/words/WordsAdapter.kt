/*
 * Binds each splice photo to a card whose image height follows the photo's aspect ratio. The ratio
 * is swapped when the model's rotation is a quarter turn or the file's EXIF marks it as rotated. A
 * border overlay over the image is sized to the full height on the first row and to the row's
 * bottom-line percent on the others. The bitmap is loaded through Glide at a screen-based size and
 * rotated by RotatedBitmapTarget. Touches on the overlay go to PhotoTouchListener, which updates
 * the selection and refreshes rows through this adapter.
 */
package com.solraren.collage.ui.tools.words

import android.content.Context
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.exifinterface.media.ExifInterface
import app.binding.ImageCardBinding
import app.util.DpUtil
import com.solraren.collage.R
import com.solraren.collage.base.BaseUnRefreshAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.vip.DispatchClickListener
import com.solraren.collage.loginandpay.vip.dialog.SpliceOperateDialogUtils
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.util.SystemUtil
import com.bumptech.glide.Glide
import java.io.File

class WordsAdapter(
    val spliceModel: SpliceModel,
    val currentPage: String,
    val rootView: View,
    val onPhotoSelected: (Int) -> Unit = {}
) : BaseUnRefreshAdapter<SplicePhotoModel, ImageCardBinding>(spliceModel.dataList, R.layout.item_splice_words) {
    // Touch-down point in raw screen pixels, written on ACTION_DOWN and read on ACTION_UP by
    // PhotoTouchListener.
    var touchDownX = 0f
    var touchDownY = 0f
    override fun bindItem(helper: MyViewHolder<ImageCardBinding>, position: Int, item: SplicePhotoModel) {
        val binding = helper.binding as ImageCardBinding
        // Kotlin's % keeps the sign, so 450 becomes 90 but -90 stays -90.
        val rotateDegrees = (item.rotateDegrees % 360).toFloat()

        val path = item.photoItem.path
        var isVertical = false
        // Any failure opening or reading the EXIF data is swallowed and leaves isVertical false.
        try {
            val file = File(path)
            if (file.exists() && file.canRead()) {
                val exifInterface = ExifInterface(path)
                val orientationTag = exifInterface.getAttributeInt("Orientation", 1)
                // 6 / 8: EXIF orientation rotated by 90 / 270 degrees
                isVertical = orientationTag == 6 || orientationTag == 8
            }
        } catch (e: Exception) {
        }
        val imageView = binding.imageView
        val borderView = binding.overlay

        val data = this.items[position]

        val borderLayoutParams = borderView.layoutParams
        val imageViewParams = imageView.layoutParams

        // 参照 xml 设置的宽度
        var imageWidth = imageView.width
        // The view has no width before its first layout, so the screen width minus twice dp_16,
        // rounded, is used instead.
        if (imageWidth <= 0) {
            // 获取屏幕宽度和左右边距(都是 dp)
            val screenWidth = SystemUtil.screenWidth - SystemUtil.app.resources.getDimension(R.dimen.dp_16) * 2
            imageWidth = (screenWidth + 0.5f).toInt()
        }

        borderLayoutParams.width = imageWidth
        imageViewParams.width = imageWidth

        // 根据宽高比例计算图片高度
        val imageHeight = if (data.rotateDegrees % 360 != 90 && data.rotateDegrees % 360 != 270 && data.rotateDegrees % 360 != -90 && data.rotateDegrees % 360 != -270 && !isVertical) {
            data.photoItem.height.toFloat() / data.photoItem.width * imageViewParams.width
        } else {
            data.photoItem.width.toFloat() / data.photoItem.height * imageViewParams.width
        }
        imageViewParams.height = (imageHeight + 0.5f).toInt()

        // 更新图片高度
        if (position == 0) {
            borderLayoutParams.height = (imageHeight + 0.5f).toInt()
        } else {
            val percent = data.bottomLinePercent
            // A percent of zero or less still gives a 1 px overlay; 25 percent of a 750 px image
            // gives 187.5 + 0.5, which becomes 188.
            val height = if (percent <= 0) 1 else (percent * imageViewParams.height / 100f + 0.5f).toInt()
            borderLayoutParams.height = height
        }

        borderView.layoutParams = borderLayoutParams
        imageView.adjustViewBounds = true
        // With adjustViewBounds set, these caps keep the drawn bitmap inside the computed box.
        imageView.maxWidth = imageWidth
        imageView.maxHeight = imageViewParams.height

        // 设置 layoutParams，触发重新测量
        imageView.layoutParams = imageViewParams

        val imageFile = File(item.photoItem.path)
        if (imageFile.exists()) {
            // 异步旋转图片（避免阻塞主线程）
            // 使用 Glide 异步加载并旋转图片
            val requestBuilder = Glide
                .with(context).asBitmap().load(path)

            val options = BitmapFactory.Options()
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true
            val outMetrics = DisplayMetrics()
            context.getSystemService(Context.WINDOW_SERVICE).run {
                val wm = this as WindowManager
                wm.defaultDisplay.getMetrics(outMetrics)
            }

            // 获取屏幕宽度
            val screenWidth = outMetrics.widthPixels

            // 计算实际内容宽度（去除边距）
            val contentWidth = screenWidth - DpUtil.dp2px(80f)

            BitmapFactory.decodeFile(path, options)
            // 获取图片原始宽高
            val originalWidth = options.outWidth
            val originalHeight = options.outHeight

            // outWidth stays non-positive when the file can't be decoded, so this check guards the
            // division. Example: an 840 px content width and a 4000×3000 file give 840 × 3000 /
            // 4000 = 630 in integer math.
            if (originalWidth > 0) {
                // 根据原始宽高比计算高度
                val contentHeight = contentWidth * originalHeight / originalWidth

                // 设置目标尺寸（使用原始宽高比）
                if (contentHeight > 0) {
                    requestBuilder.override(contentWidth, contentHeight)
                }
            }

            // 使用自定义 Target 来处理旋转
            // 注意：这里需要在 Glide 加载完成后再应用旋转
            requestBuilder.into(RotatedBitmapTarget(rotateDegrees, imageView))
        }

        SpliceOperateDialogUtils.showItemPopup(context, currentPage, item, spliceModel, position, rootView, this)


        // The toolbar shows only on the selected row, which is why PhotoTouchListener refreshes
        // both the old and new positions.
        binding.toolbar.rootLayout.setVisibility(if (item.photoItem.isSelected) View.VISIBLE else View.GONE)
        borderView.isClickable = true
        // A fresh listener is attached on every bind, so it captures this row's model and holder.
        borderView.setOnTouchListener(PhotoTouchListener(this, item, helper))
        binding.root.setOnClickListener(DispatchClickListener(item, 16, this))
    }
}
