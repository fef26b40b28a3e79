package com.solraren.collage.model

import com.solraren.collage.base.BaseModel

/**
 * 图片分组
 */
class ImageGroupModel(
    var title: String = "",
    var imgList: MutableList<PhotoItem> = ArrayList(),
    var homeImg: PhotoItem = PhotoItem(),
) : BaseModel()
