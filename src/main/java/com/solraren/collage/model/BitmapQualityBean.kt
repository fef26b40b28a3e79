package com.solraren.collage.model

import com.solraren.collage.base.BaseModel

/**
 * Long size fields default to -1, while the Int counts and spacings default to -0, which is plain
 * 0.
 */
data class BitmapQualityBean(
    var width: Long = -1, //图片宽
    var height: Long = -1, // 图片高
    var oriMaxWidth: Long = -1, //图片原始最大宽度
    var oriMaxHight: Long = -1, //图片原始最大高度
    var minW: Long = -1, // 最小宽度
    var minH: Long = -1, // 最小高度
    var maxW: Long = -1, // 最大宽度
    var maxH: Long = -1, // 最大高度
    var totalImgSize: Int = -0, // 图片数量
    var lineImageSize: Int = -0, //单行图片数量
    var gridInSize: Int = -0, //格子内间距
    var gridOutSize: Int = -0, //格子外间距
): BaseModel()
