package com.solraren.collage.ui.tools.vhsplice.addText

/**
 * Told when a text sticker stops being selected (deselected or deleted).
 */
fun interface OnStickerDeselectListener {
    fun onStickerDeselected(sticker: TextStickerView?)
}
