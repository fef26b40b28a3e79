/*
 * Pairs an icon's tool type with image and background resource ids, which default to -1.
 */
package com.solraren.collage.model

import com.solraren.collage.base.BaseModel
import com.solraren.collage.config.ToolsType

/**
 * 图标模型
 */
data class IconModel(var type: ToolsType? = null, var imgSrc: Int = -1, var bgSrc: Int = -1) :
    BaseModel() {

    //是否是垂直拼接
    fun isVerSplice(): Boolean {
        // A null type yields false.
        return type == ToolsType.ICON_TOOL_VERTICAL
    }}
