/*
 * Maps each ad slot to its numeric ad ID and a label; rH defaults to 0 unless an entry sets it.
 */
package com.solraren.collage.ad.advanceAd.constant

enum class AdIdEnum(
    val adId: Int,
    val pageName: String,
    val rH: Int = 0
) {
    AD_SPLASH_ID(10007082, "开屏"),
    AD_ID_PREVIEW_1(10009519,"预览页信息流小", rH = 113),
    AD_ID_PREVIEW_2(10007085, "预览页信息流大"),
    AD_ID_INTERSTITIAL(10009511, "首页插屏"),
    AD_ID_SELECT_PIC(10008371, "添加图片页信息流", rH = 95),
    AD_ID_LAYOUT(10009846, "图片编辑页横幅", rH = 95),
    AD_ID_REWARD(10009516,"激励视频"),
    AD_ID_TEMPLATE(10009517, "拼图模板信息流")
}
