/*
 * A Runnable that passes its stored position and size to the view's clickListener, if one is set.
 */
package com.solraren.collage.ui.tools.layout.view

class LayoutSelectRunnable(val view: FunChildLayoutView, val x: Int, val y: Int, val width: Int, val height: Int) : Runnable {

    override fun run() {
        view.clickListener?.applyLayoutSelection(x, y, width, height)
    }
}
