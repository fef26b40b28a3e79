package com.solraren.collage.ui.cutout

/**
 * Lets code outside the collage-side CutOutActivity close it (kept in CutOutConfig.cutOutCallback).
 */
fun interface CutOutCallback {
    fun onFinish()
}
