/*
 * Shifts a text sticker against a scroll delta of dx, dy and then recomputes its position
 * percentages against its base size, or its current size when no base size is set.
 */
package com.solraren.collage.ui.tools.vhsplice.addText

class StickerScrollAction(

    private val dx: Int, private val dy: Int

) : (TextStickerView) -> Unit {

    override fun invoke(sticker: TextStickerView) {
        if (dx == 0 && dy == 0) return

        val nextLayoutX = sticker.layoutX - dx

        val nextLayoutY = sticker.layoutY - dy

        sticker.layoutX = nextLayoutX

        sticker.layoutY = nextLayoutY

        // A zero base size falls back to the view size. For example, layoutX 100 and dx 20 give
        // 80, and with width 400 the percent is 0.2.
        val width = sticker.baseWidth.takeIf { it > 0 } ?: sticker.width

        val height = sticker.baseHeight.takeIf { it > 0 } ?: sticker.height

        if (width > 0) {
            sticker.widthPercent = sticker.layoutX.toFloat() / width

        }

        if (height > 0) {

            sticker.heightPercent = sticker.layoutY.toFloat() / height

        }
        sticker.invalidate()

    }
}
