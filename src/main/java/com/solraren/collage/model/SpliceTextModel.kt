package com.solraren.collage.model

import android.graphics.Color
import com.solraren.collage.base.BaseModel

/** 拼图贴纸文案数据结构 */
data class SpliceTextModel(
    //输入的文字
    var text: String = "",
    //中心点位置
    var x: Int = 0,
    var y: Int = 0,
    //锚点对应的textId
    var anchorIndex: Int = -1,
    //参照尺寸
    var refSize: Int = 0,
    //字体大小
    var textSize: Float = 60f,
    //缩放比例
    var scale: Float = 1f,
    //旋转角度
    var rotate: Float = 0f,
    //字体颜色
    var textColor: Int = Color.WHITE,
    //文字透明度
    var textTransparent: Int = 100,
    //对齐模式
    var arrangementMode: Int = 0,
    //是否使用粗体
    var enableBold: Boolean = false,
    //是否使用斜体
    var enableItalic: Boolean = false,
    //是否使用中划线
    var enableCenterLine: Boolean = false,
    //是否使用底线
    var enableBottomLine: Boolean = false,
    //是否使用描边
    var enableStroke: Boolean = false,
    //描边的颜色
    var strokeColor: Int = Color.RED,
    //描边的宽度
    var strokeWidth: Int = 100,
    //描边的透明度
    var strokeTransparent: Int = 100
) : BaseModel()
