/*
 * Runnable that swaps two entries of the activity's spliceModel.dataList, keeps selectedPosition
 * on the same item, then has the adapter rebind both positions.
 */
package com.solraren.collage.ui.tools.grid

/**
 * 交换两张图片位置并刷新列表的任务
 */
class SwapItemsTask(
    private val fromIndex: Int,
    private val activity: GridActivity,
    private val toIndex: Int
) : Runnable {
    override fun run() {
        val model = activity.spliceModel
        // If either index is at or past the list size, the task does nothing.
        if (fromIndex < model.dataList.size && toIndex < model.dataList.size) {
            val fromItem = model.dataList[fromIndex]
            model.dataList[fromIndex] = model.dataList[toIndex]
            model.dataList[toIndex] = fromItem

            // 选中项跟随交换
            var selected = activity.selectedPosition
            // A value of -1 means nothing is selected. Example: with selection 2, swapping 2 and 5
            // moves the selection to 5.
            if (selected != -1) {
                if (selected == fromIndex) {
                    selected = toIndex
                } else if (selected == toIndex) {
                    selected = fromIndex
                }
                activity.selectedPosition = selected
            }
            // Both positions are rebound after the list and the selection change.
            activity.gridCollageAdapter?.notifyItemChanged(fromIndex)
            activity.gridCollageAdapter?.notifyItemChanged(toIndex)
        }
    }
}
