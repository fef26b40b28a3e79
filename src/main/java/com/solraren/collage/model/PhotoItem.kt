package com.solraren.collage.model

import com.solraren.collage.base.BaseModel

/**
 * 图片bean
 */
data class PhotoItem(
    var id: Long = -1, // id
    var flag: Long = -1, // 原始flag
    var dir: String = "", // 文件夹
    var originPath: String = "", // 原始路径
    var path: String = "", // 路径
    var size: Long = -1, // 大小
    var name: String = "", // 名字
    var mimeType: String = "",
    var width: Long = -1,
    var height: Long = -1,
    var showPXW: Int = -1,
    var showPXH: Int = -1,
    var oriMaxWidth: Long = -1,
    var oriMaxHight: Long = -1,
    var addTime: Long = -1,
    var modifiedTime: Long = -1,
    var orientation: Int = 0,
    var oriOrientationInvert: Boolean = false,
    var isSelected: Boolean = false,
    var isMotionPhoto: Boolean? = null
) : BaseModel()
