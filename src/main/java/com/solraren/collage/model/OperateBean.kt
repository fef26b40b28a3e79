package com.solraren.collage.model

import com.solraren.collage.base.BaseModel

/**
 * 操作类型及其数值
 */
data class OperateBean(val enum: OperateEnum, val value: Float) : BaseModel() {}
