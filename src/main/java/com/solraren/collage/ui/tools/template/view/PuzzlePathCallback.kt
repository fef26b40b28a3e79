/*
 * Highlights a template puzzle piece after an update and opens its splice option popup. Any
 * existing frame is removed first, and then the piece's outline is looked up. If an outline is
 * found, it becomes the frame drawable's chosen path and is shown. If no outline is found, a
 * DelayedLayoutRunnable with code 10 is posted on the piece view instead. The popup opens in both
 * cases.
 */
package com.solraren.collage.ui.tools.template.view

import tasks.DelayedLayoutRunnable
import com.solraren.collage.loginandpay.vip.dialog.SpliceOperateDialogUtils
import com.solraren.collage.ui.tools.template.TemplateCallback

class PuzzlePathCallback(
    private val targetView: AsymmetricRectangleView,
    private val position: Int,
    private val puzzleView: TemplatePuzzleView
) : TemplateCallback {

    override fun onUpdate() {
        puzzleView.removeFrame()
        val resultPath = puzzleView.getPieceOutline(targetView)
        // A null outline means nothing can be highlighted yet, so drawing the frame is skipped.
        if (resultPath == null) {
            targetView.post(
                DelayedLayoutRunnable(
                    puzzleView, 10, targetView
                )
            )
        } else {
            puzzleView.run {
                frameDrawable.choosePath = resultPath
                frameDrawable.invalidateSelf()
                showFrame()
            }
        }
        SpliceOperateDialogUtils.showSpliceOptionPopup(
            puzzleView.context,
            targetView,
            PopViewCallback(targetView, position, puzzleView)
        )
    }

    override fun onSizeChanged(width: Int, height: Int) {
        puzzleView.run {
            // The recorded maximum width only grows: a width of 300 against a maximum of 400
            // leaves 400 unchanged.
            if (width > maxWidth) maxWidth = width
            if (height > maxHeight) heightLimit = height
        }
    }

    override fun onApply() {

    }
}
