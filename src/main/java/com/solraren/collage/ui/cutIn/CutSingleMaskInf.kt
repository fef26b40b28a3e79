package com.solraren.collage.ui.cutIn

import android.graphics.RectF
import com.solraren.collage.base.BaseModel

/**
 * 单独的一个蒙层剪切的情报
 */
data class CutSingleMaskInf(
    //未处理的文件名称
    var oriExtendName:String = "",
    //当前截取情报
    var nowPercentInf: RectF = RectF(-1f,-1f,-1f,-1f),
    //自由模式的时候的比率，图片的宽度除以高度
    var freeRatio:Float=-1f,
    //是否需要调整为具体的像素
    var isNeedResizePx:Boolean = false,
    //当前的截取模式情报
    var currentCutModeModel: CutModeModel? = null
):BaseModel()
