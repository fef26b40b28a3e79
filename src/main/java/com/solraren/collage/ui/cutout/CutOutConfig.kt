package com.solraren.collage.ui.cutout

import android.widget.ImageView
import com.solraren.collage.model.FreeSpliceModel
import com.solraren.collage.ui.tools.cutout.CutOutImg
import com.solraren.collage.widget.FrameChangeListener

class CutOutConfig {
    /**
     * This is shared mutable state in the companion object. Fields start null, true or 0 and keep
     * their value until reassigned.
     */
    companion object {
        var imageView: ImageView? = null
        var freeSpliceModel: FreeSpliceModel? = null
        var enabled = true

        var cutOutListener: CutOutListener? = null

        var cutOutImg: CutOutImg? = null

        var cutOutCallback: CutOutCallback? = null

        var hashMap: HashMap<Any, Any>? = null

        var cutOutPaintSet: FrameChangeListener? = null

        var cropWidth = 0
        var cropHeight = 0

        /**
         * Cut-outs made in this session (max 9); reset when the collage-side page closes.
         */
        var cutOutCount = 0

        /**
         * The same count under the name the cut-out layer popup uses (it lowers it on delete).
         */
        var mode: Int
            get() = cutOutCount
            set(value) {
                cutOutCount = value
            }

        /**
         * True while the page is still in its cutting stage, when canvas tools stay locked.
         */
        val isBusy: Boolean
            get() = enabled
    }
}
