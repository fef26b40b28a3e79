package com.solraren.collage.ui.tools.layout.view

import com.solraren.collage.model.PhotoItem

/**
 * Handles the operation pop-up of one layout cell (codes from SpliceOperateDialogUtils):
 * 0 rotate a quarter turn, 2 replace the photo with the picked one, 3 flip top to bottom,
 * 4 flip left to right, 5 the pop-up closed, which clears the selection.
 */
class LayoutPopCallback(
    private val view: AsymmetricRectangleView2,
    private val index: Int,
    private val layoutView: LayoutTemplateView,
) : (Int, Any?) -> Unit {

    override fun invoke(code: Int, extra: Any?) {
        when (code) {
            0 -> view.rotateImage()
            2 -> (extra as? PhotoItem)?.let { layoutView.replacePhoto(index, it) }
            3 -> view.flipImage(true)
            4 -> view.flipImage(false)
            5 -> layoutView.clearChooseState()
        }
    }
}
