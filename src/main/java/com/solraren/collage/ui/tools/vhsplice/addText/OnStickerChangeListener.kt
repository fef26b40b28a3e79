package com.solraren.collage.ui.tools.vhsplice.addText

/**
 * Marks a sticker layer's action listener; the events themselves come through
 * [OnStickerDeselectListener]. Declares no methods.
 */
interface OnStickerChangeListener
