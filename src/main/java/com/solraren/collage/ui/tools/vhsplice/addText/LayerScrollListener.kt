package com.solraren.collage.ui.tools.vhsplice.addText

import androidx.recyclerview.widget.RecyclerView

/**
 * Moves every sticker with the list it lies on, so the text stays on the same picture.
 */
class LayerScrollListener(private val layer: TextStickerLayer) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx == 0 && dy == 0) return
        layer.forEachSticker(StickerScrollAction(dx, dy))
        layer.updateEditorPosition()
    }
}
