/*
 * Stores the erase radius from the seek bar and resizes the cursor.
 */
package com.solraren.collage.ui.cutout

class EraseImgInitPage5(
    private val activity: EraseImgActivity
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.eraseSize = value
        activity.updateBrushSize(value)
    }
}
