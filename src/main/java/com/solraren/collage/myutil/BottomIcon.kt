/*
 * Holds one bottom-bar icon's image resource, label, type and selection flag.
 */
package com.solraren.collage.myutil

import com.solraren.collage.base.BaseModel

data class BottomIcon(
    var src: Int = -1,
    var name: String = "",
    var type: Int = -1,
    var choose: Boolean = false
) : BaseModel()
