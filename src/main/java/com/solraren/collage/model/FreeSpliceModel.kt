package com.solraren.collage.model

import com.solraren.collage.base.BaseModel

/**
 * 各个不规则图层设置
 */
data class FreeSpliceModel(

    //原图地址
    var path: String = "",

    //裁剪后的图片
    var cropPath: String = "",

    //抠图后的图片
    var ktPath: String = "",

    //智能抠图
    var ktIntelligentPath: String = "",

    //手动抠图
    var ktManualPath: String = "",

    //当前图片是否在移动中
    var isMoving: Boolean = false,
    var pressX: Int = 0,
    var pressY: Int = 0,

    //角度
    var rotate: Float = 0f,

    //缩放大小
    var scale: Float = 1.0f,
    var mirX: Float = 1.0f,
    var mirY: Float = 1.0f,

    //边距
    var marginX: Int = 0,
    var marginY: Int = 0,

    ) : BaseModel()
