package com.solraren.collage.ui.cutout

import android.widget.ImageView
import com.solraren.collage.model.FreeSpliceModel
import listener.FunFrameListener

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

        var cutOutPaintSet: FunFrameListener? = null

        var cropWidth = 0
        var cropHeight = 0
    }
}
