/*
 * Supplies a watermark text width, which is always zero.
 */
package com.solraren.collage.ui.tools.vhsplice

object MarkWaterUtilTextWidthLambda : () -> Float {
    override fun invoke(): Float {
        return 0F
    }
}
