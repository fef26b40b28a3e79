/*
 * Holds an upload result's status code, which defaults to -1, and its URL.
 */
package com.solraren.collage.ui.cutout

import com.solraren.collage.base.BaseModel

data class UploadFileModel(
    var status: Int = -1,
    var url: String = ""
): BaseModel()
