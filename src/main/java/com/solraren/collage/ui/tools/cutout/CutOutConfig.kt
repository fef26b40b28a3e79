/*
 * Holds a fixed enabled flag and a counter that each CutOutImg construction increments.
 */
package com.solraren.collage.ui.tools.cutout

class CutOutConfig {

    companion object {

        const val enabled = true

        var instanceCount = 0
    }
}
