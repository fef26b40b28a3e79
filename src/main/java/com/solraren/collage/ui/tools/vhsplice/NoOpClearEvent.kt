/*
 * Empty no-argument callback, used as the default clear event of SpliceTouchHelper.
 */
package com.solraren.collage.ui.tools.vhsplice

/**
 * 无清理事件
 */
object NoOpClearEvent : () -> Unit {
    override fun invoke() = Unit
}
