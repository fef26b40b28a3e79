/*
 * Rectangle edges held as fractions, each defaulting to zero, meaning empty.
 */
package com.solraren.collage.ui.tools.cutout.drawview

import com.solraren.collage.base.BaseModel

data class AreaPercent (
    var left:Float=0f,
    var top:Float=0f,
    var right:Float=0f,
    var bottom:Float=0f,
):BaseModel()
