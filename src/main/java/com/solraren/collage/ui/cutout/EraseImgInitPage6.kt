/*
 * Stores the restore radius from the seek bar and resizes the cursor.
 */
package com.solraren.collage.ui.cutout

class EraseImgInitPage6(
    private val activity: EraseImgActivity
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.restoreSize = value
        activity.updateBrushSize(value)
    }
}
