package ext

import android.widget.ImageView
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.tools.chat.SlideFrameLayout
import com.solraren.component.util.ResUtils

/** A string resource of the app. */
fun getResString(resId: Int): String = ResUtils.getString2(resId)

/**
 * Crops a chat screenshot row. The visible part of the picture is
 * [|chatTopSlide|, 1 + chatBottomSlide] of its height (the same band ChatActivity saves).
 * [dy] is a drag step in px: it moves the bottom edge when model.area is set (drag begun in the
 * bottom fifth), otherwise the top edge. The frame takes the visible height and the image is
 * shifted up by the cropped top.
 */
fun setAccessible(imageView: ImageView, frame: SlideFrameLayout, model: SplicePhotoModel, dy: Float) {
    val photo = model.photoItem
    val frameWidth = if (frame.width > 0) frame.width else imageView.width
    if (frameWidth <= 0 || photo.width <= 0 || photo.height <= 0) {
        // Not laid out yet: retry once the frame has a size.
        frame.post { if (frame.width > 0) setAccessible(imageView, frame, model, dy) }
        return
    }
    val fullHeight = frameWidth * (photo.height.toFloat() / photo.width.toFloat())
    if (dy != 0f) {
        val rate = dy / fullHeight
        // At least a tenth of the picture stays visible.
        if (model.area) {
            model.chatBottomSlide = (model.chatBottomSlide + rate).coerceIn(-0.9f - model.chatTopSlide, 0f)
        } else {
            model.chatTopSlide = (model.chatTopSlide - rate).coerceIn(-0.9f - model.chatBottomSlide, 0f)
        }
    }
    val top = -model.chatTopSlide * fullHeight
    val visible = (fullHeight * (1 + model.chatTopSlide + model.chatBottomSlide)).toInt().coerceAtLeast(1)

    val imageParams = imageView.layoutParams
    if (imageParams != null && (imageParams.width != frameWidth || imageParams.height != fullHeight.toInt())) {
        imageParams.width = frameWidth
        imageParams.height = fullHeight.toInt()
        imageView.layoutParams = imageParams
    }
    imageView.scaleType = ImageView.ScaleType.FIT_XY
    imageView.translationY = -top

    val frameParams = frame.layoutParams
    if (frameParams != null && frameParams.height != visible) {
        frameParams.height = visible
        frame.layoutParams = frameParams
    }
}
