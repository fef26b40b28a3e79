/*
 * Wraps one optional TemplateEnum; when it is null, TemplateAdapter shows its container instead of
 * an image.
 */
package com.solraren.collage.ui.toolbox

import com.solraren.collage.base.BaseModel

data class TemplateModel(var enum: TemplateEnum? = null) : BaseModel()
