package com.solraren.collage.myutil

import com.solraren.collage.base.BaseModel

/**
 * status defaults to -1 and url to empty until set. Every field has a default, so no arguments are
 * needed.
 */
data class UploadFileModel (var status: Int = -1, var url: String = "") : BaseModel()
