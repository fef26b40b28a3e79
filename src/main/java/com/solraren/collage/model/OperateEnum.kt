/*
 * Lists the three transforms a photo can get, as plain constants.
 */
package com.solraren.collage.model

/**
 * 图片操作类型：旋转、上下翻转、左右翻转
 */
enum class OperateEnum {
    OPERATE_ROTATE,
    OPERATE_VERTICAL,
    OPERATE_HORIZONTAL
}
