package com.solraren.collage.ui.tools.free

import android.view.View

/** The title bar's next button of the free collage: draws and saves the canvas. */
class NextClickListener(private val activity: FreeSpliceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.doNext()
    }
}
