/*
 * Binds each SplicePhotoModel from spliceModel.dataList into an item row, sizing the image box
 * from the photo's pixel size and rotation before anything loads. The width comes from the
 * ImageView, or from the screen width when the view has not been measured yet. The height follows
 * the photo's aspect ratio, with the ratio flipped when EXIF or rotateDegrees says a quarter turn.
 * Every row but the first is clipped to bottomLinePercent of that height. The bitmap is then
 * loaded with Glide at a size derived from the screen width, and fresh touch and click listeners
 * are attached on every bind.
 */
package com.solraren.collage.ui.words

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.solraren.collage.R
import com.solraren.collage.base.BaseUnRefreshAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.vip.CanvasSizeClickListener
import com.solraren.collage.loginandpay.vip.dialog.PhotoOperateDialog
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.util.ScreenUtil
import com.bumptech.glide.Glide
import common.AppContextHolder
import common.DisplayUtil
import databinding.ItemWordsBinding
import java.io.File

/**
 * Rows are read from spliceModel.dataList; the other constructor values are handed on to the
 * dialog and listeners created in convert.
 */
class WordsAdapter(
    val spliceModel: SpliceModel,
    val currentPage: String,
    val rootV: View,
    val selected: (Int) -> Unit = {}
) : BaseUnRefreshAdapter<SplicePhotoModel, ItemWordsBinding>(
    spliceModel.dataList,
    R.layout.item_words
) {
    var offsetX = 0f
    var offsetY = 0f

    override fun convert(
        holder: MyViewHolder,
        position: Int,
        itemData: SplicePhotoModel
    ) {
        val itemBinding = holder.binding as ItemWordsBinding

        // Kotlin's % keeps the sign, so 450 becomes 90 and -450 becomes -90; the Float result is
        // what RotatedImageTarget receives.
        val rotateDegrees = (itemData.rotateDegrees % 360) * 1.0f

        val filePath = itemData.photoItem.path

        // 通过exif判断是否需要旋转
        val isNeedChangeWidthHeight = try {
            // 读取图片的exif信息
            val file = File(filePath)
            // EXIF is read only for an existing, readable file, and any exception counts as no
            // rotation, so a bad file never stops binding.
            if (file.exists() && file.canRead()) {
                val orientation: Int = ExifInterface(filePath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL,
                )
                // Only 90 and 270 degree orientations swap width and height; 180 and mirrored
                // values keep them.
                orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

        val imgView = itemBinding.ivIslPic
        val imgRl = itemBinding.rlIslPic
        val photoModel = dataList[position]

        val layoutParams = imgRl.layoutParams
        val imgViewLp = imgView.layoutParams

        // imgView的宽度默认减去两侧边距 根据宽度比例计算高度
        val borderWidth = AppContextHolder.context.resources.getDimension(
            R.dimen.dp_8
        ).toFloat()
        // Worked example for the fallback: screen 1080 px and dp_8 = 24 px gives 1080 - 48 + 0.5 =
        // 1032.5, truncated to 1032.
        var imgViewWidth = imgView.width

        // 解决 rv/lv初始化的时候 imgView的宽度为0问题
        imgViewWidth = if (imgViewWidth > 0) {
            imgViewWidth
        } else {
            (ScreenUtil.screenWidth() - borderWidth * 2 + 0.5f).toInt()
        }

        layoutParams.width = imgViewWidth
        imgViewLp.width = imgViewWidth

        // Both signs of a quarter turn are tested because % keeps the sign. For a 4000x3000 photo
        // at width 1032, the unrotated height is 3000/4000*1032 + 0.5 = 774 and the rotated height
        // is 4000/3000*1032 + 0.5 = 1376.
        imgViewLp.height =
            if (isNeedChangeWidthHeight || (photoModel.rotateDegrees % 360 == 90f || photoModel.rotateDegrees % 360 == 270f || photoModel.rotateDegrees % 360 == -90f || photoModel.rotateDegrees % 360 == -270f)) {
                (photoModel.photoItem.width.toFloat() / photoModel.photoItem.height * imgViewLp.width + 0.5f).toInt()
            } else {
                (photoModel.photoItem.height.toFloat() / photoModel.photoItem.width * imgViewLp.width + 0.5f).toInt()
            }

        // The first row shows the whole image. Later rows clip the container, so 774 at 25 percent
        // gives 193.5 + 0.5 = 194, and a percent of 0 or less gives a 1 px row.
        if (position == 0) {
            layoutParams.height = imgViewLp.height
        } else {
            val percent = photoModel.bottomLinePercent
            layoutParams.height =
                if (percent > 0) {
                    (imgViewLp.height * percent / 100.0f + 0.5f).toInt()
                } else {
                    1
                }
        }

        // Reassigning layoutParams is what makes the changed width and height take effect in the
        // next layout pass.
        imgRl.layoutParams = layoutParams

        // adjustViewBounds with these maxima keeps the drawn bitmap inside the box computed above.
        imgView.adjustViewBounds = true
        imgView.maxWidth = imgViewWidth
        imgView.maxHeight = imgViewLp.height

        imgView.layoutParams = imgViewLp


        // 加载图片
        if (File(filePath).exists()) {
            // A missing file skips loading entirely; sizing and listeners below still run.
            val requestBuilder = Glide.with(context).asBitmap().load(filePath)
            // 只读取图片尺寸，按屏幕宽度计算加载尺寸
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and allocates
            // no pixels.
            options.inJustDecodeBounds = true
            val metrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(metrics)
            // The target width is the display width minus DisplayUtil.dp2px(80f), independent of
            // the box width computed above.
            val targetWidth = metrics.widthPixels - DisplayUtil.dp2px(80f)
            BitmapFactory.decodeFile(filePath, options)
            if (options.outWidth > 0) {
                // Integer math: a 3000x4000 file with an 840 px target gives 4000 * 840 / 3000 =
                // 1120. EXIF rotation is not applied to this ratio. If the bounds decode fails,
                // outWidth stays 0 and Glide gets no override.
                val targetHeight = options.outHeight * targetWidth / options.outWidth
                if (targetHeight > 0) {
                    requestBuilder.override(targetWidth, targetHeight)
                }
            }
            requestBuilder.into(RotatedImageTarget(rotateDegrees, imgView))
        }

        // Called on every bind with this row's model, its position and the adapter itself.
        PhotoOperateDialog.show(context, currentPage, itemData, spliceModel, position, rootV,this)

        itemBinding.layoutSelect.ivSelected.visibility =
            if (itemData.photoItem.isSelected) View.VISIBLE else View.GONE

        imgRl.isClickable = true
        // A recycled view's previous touch listener is replaced by a new one bound to this row's
        // holder and data.
        imgRl.setOnTouchListener(WordsTouchListener(this,itemData,holder))

        // A new listener is created for each bind, so it always refers to the current itemData.
        itemBinding.btnAction.setOnClickListener(
            CanvasSizeClickListener(itemData, 16, this)
        )
    }
}
