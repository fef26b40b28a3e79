/*
 * Wraps one optional TemplateEnum as a list item built on BaseModel.
 */
package com.solraren.collage.ui.tools.template.model

import com.solraren.collage.base.BaseModel

data class TemplateModel(
    //模板类型
    var enum: TemplateEnum? = null
) : BaseModel()
