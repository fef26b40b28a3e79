package com.solraren.collage.ui.cutout

/**
 * Receives a finished cut-out from a CutOutActivity opened through startCutOut: the source image
 * path and the cut-out (background removed) image path.
 */
interface CutOutListener {
    fun execute(path: String, ktPath: String)
}
