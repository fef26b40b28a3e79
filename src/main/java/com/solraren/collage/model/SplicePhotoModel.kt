/*
 * Holds one photo's editing state in a splice layout: the photo, mirror, rotation, slide and press
 * values, and a list of past operations. The two view fields are marked transient, so field-based
 * serialization skips them.
 */
package com.solraren.collage.model

import com.solraren.collage.base.BaseModel
import com.solraren.collage.thridtool.SwZoomDragImageView
import com.solraren.collage.ui.tools.grid.view.AsymmetricRectangleView3
import kotlin.jvm.Transient

/**
 * As a data class, equals and hashCode compare every constructor property, views included, and
 * copy() is shallow, so a copy shares the same operateList.
 */
data class SplicePhotoModel(
    // 照片
    var photoItem: PhotoItem,

    // 当前展示这个照片的 view，是临时属性，不进行持久化
    @Transient
    var imageView: SwZoomDragImageView? = null,

    @Transient
    var imageView3: AsymmetricRectangleView3? = null,

    // x轴对称
    var mirrorX: Boolean = false,

    // y轴对称
    var mirrorY: Boolean = false,

    // 是否被加载过
    var hasLoaded: Boolean = false,

    var bottomLinePercent: Int = 18,

    // 记录旋转的角度
    var rotateDegrees: Int = 0,

    var isAngleVertical: Boolean = false,

    // 聊天风格中上半部分和下半部分滑动的值
    var chatTopSlide: Float = 0f,
    var chatBottomSlide: Float = 0f,

    var area: Boolean = false,

    // 当前的 model 是否可以进行滑动
    var canSlide: Boolean = false,

    // 这个照片上次进行的操作
    var lastOperate: OperateEnum? = null,

    // 操作记录，默认为空
    var operateList: MutableList<OperateBean> = mutableListOf(),

    var time: Long = -1,

    var pressX: Int = 0,

    var pressY: Int = 0
) : BaseModel()
