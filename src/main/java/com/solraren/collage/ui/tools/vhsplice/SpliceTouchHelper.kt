package com.solraren.collage.ui.tools.vhsplice

import androidx.recyclerview.widget.ItemTouchHelper
import com.solraren.collage.model.SpliceModel

/**
 * 拼接图片的拖拽
 *
 * @param moveEvent 拖拽事件
 * @param clearEvent 清理事件
 */
class SpliceTouchHelper(
    spliceModel: SpliceModel,
    dragDirs: Int,
    moveEvent: (Int, Int) -> Unit,
    clearEvent: () -> Unit = NoOpClearEvent
) : ItemTouchHelper(
    SpliceDragCallback(spliceModel, dragDirs, moveEvent, clearEvent)
)
