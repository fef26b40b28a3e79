/*
 * Wraps ItemTouchHelper around a SpliceTouchCallback built from the model, oper and both
 * callbacks; clearEvent defaults to doing nothing.
 */
package com.solraren.collage.ui.vhsplice

import androidx.recyclerview.widget.ItemTouchHelper
import com.solraren.collage.model.SpliceModel

class SpliceTouchHelper(
    spliceModel: SpliceModel,
    oper: Int,
    moveEvent: (Int, Int) -> Unit,
    clearEvent: () -> Unit = {}
) : ItemTouchHelper(SpliceTouchCallback(spliceModel,oper, moveEvent, clearEvent))
