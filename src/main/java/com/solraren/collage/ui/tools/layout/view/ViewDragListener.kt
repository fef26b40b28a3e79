/*
 * Swaps photos between cells of a collage container by drag and drop. Each cell view holds its Int
 * index in its tag, and the container records the dragged cell in dragSourceIndex. Any kind other
 * than LAYOUT casts the target to TemplatePuzzleView; LAYOUT casts it to LayoutTemplateView. Both
 * branches follow the same event order: enter highlights a valid target, exit clears that
 * highlight, drop swaps the two cells' data and reloads both, and drag end resets the container's
 * drag state.
 */
package com.solraren.collage.ui.tools.layout.view

import android.view.DragEvent
import android.view.View
import android.widget.FrameLayout
import com.solraren.collage.ui.tools.template.view.TemplatePuzzleView

/**
 * The target must be the type the chosen branch casts to, or the first drag event throws
 * ClassCastException.
 */
class ViewDragListener(private val target: FrameLayout, val kind: Int) : View.OnDragListener {

    companion object {
        const val LAYOUT = 0
    }

    // 实现拖拽的入口，必须实现的方法。参数View是事件所发生的view，DragEvent是拖拽的事件
    override fun onDrag(view: View, dragEvent: DragEvent): Boolean {
        when {
            kind != LAYOUT -> {
                val pv = target as TemplatePuzzleView
                // A view with no Int tag returns false for every event, including
                // ACTION_DRAG_STARTED, so it takes no part in the drag.
                val idx = view.tag as? Int ?: return false
                val from = pv.dragSourceIndex
                when (dragEvent.action) {
                    // Cells accept the drag only while a source index is recorded. Returning false
                    // here tells the framework this view wants no further events for this drag.
                    DragEvent.ACTION_DRAG_STARTED -> return from != null
                    DragEvent.ACTION_DRAG_ENTERED -> {
                        // A cell is highlighted only when it differs from the source and both
                        // slots hold a photo. With photoItems [a, null, c] and from = 0, entering
                        // cell 2 highlights it, but entering cell 1 does not.
                        if (from != null && from != idx && from in pv.photoItems.indices && idx in pv.photoItems.indices &&
                            pv.photoItems[from] != null && pv.photoItems[idx] != null) {
                            pv.dropTargetIndex = idx
                            // The target piece's outline becomes the shared frame drawable's
                            // swapPath, so the frame is drawn around that piece.
                            pv.pieceViews[idx]?.let { cur ->
                                val path = pv.getPieceOutline(cur)
                                pv.frameDrawable.swapPath = path
                                pv.frameDrawable.invalidateSelf()
                                pv.showFrame()
                            }
                        }
                    }
                    DragEvent.ACTION_DRAG_EXITED -> {
                        // Only the cell that set the highlight clears it, so a stray exit cannot
                        // remove another cell's frame.
                        if (pv.dropTargetIndex == idx) {
                            pv.clearSwapHighlight()
                            pv.dropTargetIndex = null
                        }
                    }
                    DragEvent.ACTION_DROP -> {
                        if (from == null) return false
                        // The highlight is cleared before the checks, so a rejected drop still
                        // leaves no frame. The drop is reported as handled by returning true.
                        pv.clearSwapHighlight()
                        pv.dropTargetIndex = null
                        if (from !in pv.photoItems.indices || idx !in pv.photoItems.indices ||
                            pv.photoItems[from] == null || pv.photoItems[idx] == null || from == idx) return true
                        // Photos and rotations are swapped at the same indices, so each photo
                        // keeps its own rotation.
                        val tmp = pv.photoItems[from]
                        pv.photoItems[from] = pv.photoItems[idx]
                        pv.photoItems[idx] = tmp
                        val r = pv.rotations[from]
                        pv.rotations[from] = pv.rotations[idx]
                        pv.rotations[idx] = r
                        // Both cells' transforms are reset because any pan or zoom was fitted to
                        // the previous photo.
                        pv.pieceViews.getOrNull(from)?.resetTransform()
                        pv.pieceViews.getOrNull(idx)?.resetTransform()
                        pv.pieceViews.getOrNull(from)?.let { v ->
                            pv.photoItems.getOrNull(from)?.let { item -> pv.loadSingleImage(v, item.path, from + 1) }
                        }
                        pv.pieceViews.getOrNull(idx)?.let { v ->
                            pv.photoItems.getOrNull(idx)?.let { item -> pv.loadSingleImage(v, item.path, idx + 1) }
                        }
                        // The listener is called after the swap, so it receives each index's new
                        // item.
                        pv.photoSelectListener?.onPhotoSelected(from, pv.photoItems[from])
                        pv.photoSelectListener?.onPhotoSelected(idx, pv.photoItems[idx])
                        pv.requestLayout()
                    }
                    // ACTION_DRAG_ENDED arrives whether or not a drop happened, so reset happens
                    // here rather than in ACTION_DROP.
                    DragEvent.ACTION_DRAG_ENDED -> pv.resetDragState()
                }
                return true
            }
            else -> {
                val layoutView = target as LayoutTemplateView
                val idx = view.tag as? Int ?: return false
                val from = layoutView.dragSourceIndex
                val views = layoutView.views
                when (dragEvent.action) {
                    DragEvent.ACTION_DRAG_STARTED -> return from != null
                    DragEvent.ACTION_DRAG_ENTERED -> {
                        // hasPicsAt decides validity here; it plays the role of the null checks on
                        // photoItems in the other branch.
                        if (from != null && from != idx && layoutView.hasPicsAt(from, idx)) {
                            layoutView.swapIndex = idx
                            views.getOrNull(idx)?.setSwapHighlight(true)
                        }
                    }
                    DragEvent.ACTION_DRAG_EXITED -> {
                        if (layoutView.swapIndex == idx) {
                            views.getOrNull(idx)?.setSwapHighlight(false)
                            layoutView.swapIndex = null
                        }
                    }
                    DragEvent.ACTION_DROP -> {
                        if (from == null) return false
                        views.getOrNull(idx)?.setSwapHighlight(false)
                        layoutView.swapIndex = null
                        if (!layoutView.hasPicsAt(from, idx) || from == idx) return true

                        val fromIdx = from
                        val toIdx = idx
                        val fromPath = layoutView.picPaths?.getOrNull(fromIdx)
                        val toPath = layoutView.picPaths?.getOrNull(toIdx)
                        // If either path is missing, the drop is consumed and nothing is swapped.
                        if (fromPath == null || toPath == null) return true

                        layoutView.picPaths?.set(fromIdx, toPath)
                        layoutView.picPaths?.set(toIdx, fromPath)

                        val photos = layoutView.photoList
                        val itemFrom = photos.getOrNull(fromIdx)
                        val itemTo = photos.getOrNull(toIdx)
                        if (fromIdx in photos.indices && toIdx in photos.indices) {
                            photos[fromIdx] = itemTo
                            photos[toIdx] = itemFrom
                        }

                        views.getOrNull(fromIdx)?.let { iv ->
                            layoutView.loadImage(iv, layoutView.picPaths?.getOrNull(fromIdx), fromIdx, true)
                        }
                        views.getOrNull(toIdx)?.let { iv ->
                            layoutView.loadImage(iv, layoutView.picPaths?.getOrNull(toIdx), toIdx, true)
                        }
                        layoutView.replaceListener?.onPhotoSelected(fromIdx, photos.getOrNull(fromIdx))
                        layoutView.replaceListener?.onPhotoSelected(toIdx, photos.getOrNull(toIdx))
                        // The choose state is cleared only after both listener calls have run.
                        layoutView.clearChooseState()
                    }
                    DragEvent.ACTION_DRAG_ENDED -> {
                        layoutView.clearSwapState()
                    }
                }
                return true
            }
        }
    }
}
