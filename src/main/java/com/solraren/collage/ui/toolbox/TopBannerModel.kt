/*
 * Carousel item whose getXBannerUrl returns the drawable resource id in url and getXBannerTitle
 * the title.
 */
package com.solraren.collage.ui.toolbox

import com.solraren.collage.base.BaseModel

/**
 * 顶部轮播图模型
 */
class TopBannerModel(
    var url: Int = 0,
    var title: String = ""
) : BaseModel(), com.stx.xhb.androidx.entity.BaseBannerInfo
{
    override fun getXBannerTitle(): String {
        return title
    }

    override fun getXBannerUrl(): Any {
        return url
    }
}
