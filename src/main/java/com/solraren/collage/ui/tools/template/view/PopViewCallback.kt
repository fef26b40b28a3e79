/*
 * Handles the actions raised for one template piece through a function taking an action code and
 * an extra value. The three actions are setting a new image, rotating by 90 degrees, and clearing
 * the selection highlight. Positions are 1-based: the container's photoItems and rotations arrays
 * are written at position - 1.
 */
package com.solraren.collage.ui.tools.template.view

import com.solraren.collage.model.PhotoItem

// Pop view action handler for a puzzle piece: rotation, image replacement and clearing the select highlight.
class PopViewCallback(
    private val view: AsymmetricRectangleView,
    private val position: Int,
    private val container: TemplatePuzzleView,
) :
    (Int, Any?) -> Unit {
    companion object {
        const val ACTION_ROTATE = 0
        const val ACTION_SET_IMAGE = 2
        const val ACTION_CLOSE = 5
    }

    /**
     * The extra value is used only when it is a PhotoItem. Any other value leaves item null, so
     * ACTION_SET_IMAGE then only reports the current item.
     */
    override fun invoke(action: Int, extra: Any?) {
        val item = extra as? PhotoItem
        when (action) {
            PopViewCallback.ACTION_SET_IMAGE -> {
                item?.let { existing ->
                    val pieceIndex = position - 1
                    // A new image starts unrotated; reset first, since a cached image binds at once.
                    container.rotations[pieceIndex] = 0f
                    container.loadSingleImage(view, existing.path, position)
                    val copy = existing.copy()
                    container.photoItems[pieceIndex] = copy
                }
                // The listener is told even when no item was given. It receives what photoItems
                // already holds there, or null when the index is out of range.
                container.photoSelectListener?.onPhotoSelected(
                    position - 1,
                    container.photoItems.getOrNull(position - 1)
                )
            }

            PopViewCallback.ACTION_ROTATE -> {
                // Steps from 0 to 90, 180 and 270; from 270, 270 + 90 = 360 wraps back to 0.
                view.rotateDegrees += 90.0f
                if (view.rotateDegrees >= 360.0f) {
                    view.rotateDegrees = 0.0f
                }
                view.reloadView()
                // The touch anchor and pan are zeroed after the reload.
                view.lastTouchX = 0.0f
                view.lastTouchY = 0.0f
                view.panImage(0.0f, 0.0f)
                val rotationIndex = position - 1
                // The bounds check keeps a position outside 1..8 from throwing.
                if (rotationIndex >= 0 && rotationIndex < container.rotations.size) {
                    container.rotations[rotationIndex] = view.rotateDegrees
                }
            }

            PopViewCallback.ACTION_CLOSE -> {
                container.clearChooseHighlight()
            }
        }
    }
}
