package com.solraren.collage.ui.tools.vhsplice.addText

/**
 * Work posted on a [TextStickerLayer]: 0 moves the inline editor onto its sticker, 1 matches the
 * layer's size to the list, 2 redraws the stickers and then moves the editor.
 */
class LayerActionRunnable(private val layer: TextStickerLayer, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> layer.updateEditorPosition()
            1 -> layer.syncLayoutSize()
            else -> {
                layer.forEachSticker { it.invalidate() }
                layer.updateEditorPosition()
            }
        }
    }
}
