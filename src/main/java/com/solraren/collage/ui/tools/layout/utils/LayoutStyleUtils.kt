/*
 * Fits a collage page to a chosen aspect ratio inside a 320 by 450 box and turns negative
 * placeholder coordinates of image items into real positions on that page. setLayoutWH first picks
 * the page width and height. It then stores thirds, halves, quarters and fifths of them in public
 * fields, and only after that swaps every placeholder for its matching field. All values live in
 * this singleton, so they reflect only the most recent call.
 */
package com.solraren.collage.ui.tools.layout.utils

import com.solraren.collage.ui.tools.layout.Coordinates
import com.solraren.collage.ui.tools.layout.ImageItem
import com.solraren.collage.ui.tools.layout.RatioBean
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.AppUtils
import kotlin.math.roundToInt
import kotlin.reflect.KMutableProperty0

object LayoutStyleUtils {

    /*由此Util类控制拼接布局的固定不规则坐标，将坐标的实时数值替换掉对应的常量。
    * 对于因为比例因素导致坐标位置变化的场景，重新设置对应坐标的实时数值
    * */

    // 基础分辨率 dp宽 320 高450
    private val baseWidthPx = dpToPx(320F)
    private val baseHeightPx = dpToPx(450F)

    /**
     * Page size in the same units as the 320 and 450 bounds; zero until setLayoutWH runs, and
     * overwritten by each call.
     */
    private var pageWidth = 0f
    private var pageHeight = 0f

    /**
     * Shared fractions of the current page, written by setLayoutWH and read back when placeholders
     * are replaced; they stay zero before the first call.
     */
    var thirdWidth = 0f
    var halfWidth = 0f
    var quarterWidth = 0f
    var fifthWidth = 0f

    var twoThirdsWidth = 0f
    var twoFifthsWidth = 0f
    var threeFifthsWidth = 0f
    var fourFifthsWidth = 0f
    var threeQuartersWidth = 0f

    var quarterHeight = 0f
    var thirdHeight = 0f
    var fifthHeight = 0f
    var twoThirdsHeight = 0f
    var halfHeight = 0f
    var twoFifthsHeight = 0f
    var threeFifthsHeight = 0f
    var fourFifthsHeight = 0f
    var threeQuartersHeight = 0f

    //动态构建
    val ratioList: Lazy<MutableList<RatioBean>> = lazy {
        createRatioList()
    }


    /**
     * 根据所选比例动态修改固定不规则坐标
     * @param bean RatioBean 所选比例
     * @param uriList MutableList<ImageItem> 所有位图集合
     */
    fun setLayoutWH(bean: RatioBean?, uriList: MutableList<ImageItem>) {
        // A null ratio is treated as square.
        val pair = if (bean == null) {
            Pair(1, 1)
        } else {
            // 当前比例所选比例
            Pair(bean.w, bean.h)
        }
        val w = pair.first!!
        val h = pair.second!!
        // 首先将所选的坐标比例 向基础比例的宽 320 计算对应的高 或 向基础比例的高 450 计算对应的宽
        if (w == h) {
            //等比例
            LogUtils.logDebug("bayes_log", "等比例")
            pageWidth = 320f
            pageHeight = 320f
        } else {
            // Portrait: height starts at 450 and width follows the ratio, e.g. 2:3 gives 450*2/3 =
            // 300, which fits the 320 limit.
            if (w - h < 0) {
                //宽小于高
                LogUtils.logDebug("bayes_log", "宽小于高")
                pageHeight = 450f
                // 根据高设定的 等比例计算出来的宽度
                pageWidth = AppUtils.round2(
                    pageHeight * w / h
                )

                //设置最大的宽度
                if (pageWidth > 320f) {
                    // Clamp when width overflows: for 3:4 the width is 337.5, so height becomes
                    // 320*450/337.5 = 426.67 and width 320; since 320*450/(450*w/h) equals
                    // 320*h/w, the ratio is kept.
                    pageHeight = 320f * 450f / pageWidth
                    pageWidth = 320f
                }

            } else {
                //高小于宽
                pageWidth = 320f
                // Wide ratios keep width 320, e.g. 16:9 gives 320*9/16 = 180; height needs no
                // check against 450 because w > h keeps it below 320.
                pageHeight = AppUtils.round2(
                    pageWidth * h / w
                )
            }
        }

        // 动态修改固定不规则坐标

        val layouts: List<Pair<KMutableProperty0<Float>, Float>> = listOf(
            ::thirdHeight to pageHeight / 3,
            ::twoThirdsHeight to pageHeight * 2 / 3,
            ::thirdWidth to pageWidth / 3,
            ::twoThirdsWidth to pageWidth * 2 / 3,
            ::halfWidth to pageWidth / 2,
            ::halfHeight to pageHeight / 2,
            ::quarterWidth to pageWidth / 4,
            ::quarterHeight to pageHeight / 4,
            ::threeQuartersWidth to pageWidth * 3 / 4,
            ::threeQuartersHeight to pageHeight * 3 / 4,
            ::fifthWidth to pageWidth / 5,
            ::fifthHeight to pageHeight / 5,
            ::twoFifthsWidth to pageWidth * 2 / 5,
            ::twoFifthsHeight to pageHeight * 2 / 5,
            ::threeFifthsWidth to pageWidth * 3 / 5,
            ::threeFifthsHeight to pageHeight * 3 / 5,
            ::fourFifthsWidth to pageWidth * 4 / 5,
            ::fourFifthsHeight to pageHeight * 4 / 5,

            )
        // Must run before the loop below, which reads these fields when substituting placeholders.
        for (pair1 in layouts) {
            pair1.first.set(AppUtils.round2(pair1.second))
        }

        // 重新计算固定比例坐标
        if (pageWidth > 0 && pageHeight > 0) {
            // map is used only to change each Coordinates in place, and the result lists are
            // discarded. Width codes and height codes do not overlap, so a height code found in x
            // is left unchanged. Replaced values are positive, so a later call with another ratio
            // finds no placeholders in items already rewritten.
            uriList.map { eachImageItem: ImageItem ->
                eachImageItem.coordinates?.map { eachCoordinate: Coordinates? ->
                    eachCoordinate?.let {
                        // 负数为占位常量，替换为当前比例下的实际坐标，其余数值保持不变（空值取0）
                        it.x = when (it.x) {
                            -1f -> pageWidth
                            -5f -> thirdWidth
                            -6f -> twoThirdsWidth
                            -7f -> halfWidth
                            -9f -> quarterWidth
                            -11f -> threeQuartersWidth
                            -13f -> fifthWidth
                            -15f -> twoFifthsWidth
                            -17f -> threeFifthsWidth
                            -19f -> fourFifthsWidth
                            else -> it.x ?: 0f
                        }
                        // For example, on a 3:2 page (320 by about 213.33) a y of -8 becomes
                        // halfHeight, about 106.67, and -2 becomes the full page height.
                        it.y = when (it.y) {
                            -2f -> pageHeight
                            -3f -> thirdHeight
                            -4f -> twoThirdsHeight
                            -8f -> halfHeight
                            -10f -> quarterHeight
                            -12f -> threeQuartersHeight
                            -14f -> fifthHeight
                            -16f -> twoFifthsHeight
                            -18f -> threeFifthsHeight
                            -20f -> fourFifthsHeight
                            else -> it.y ?: 0f
                        }
                    }
                }
            }
        }
        LogUtils.logDebug("bayes_log", uriList.toString())

    }

    /**
     * Each portrait ratio is followed directly by its landscape mirror, starting from square.
     */
    private fun createRatioList(): MutableList<RatioBean> {

        val ratioList = mutableListOf<RatioBean>()
        // Same order as the ratio entries of LayoutActivity.populateRatios (ids 0 to 8).
        ratioList.add(RatioBean(1, 1, "1:1"))
        ratioList.add(RatioBean(2, 3, "2\u2044:3"))
        ratioList.add(RatioBean(3, 2, "3:2"))

        ratioList.add(RatioBean(3, 4, "3\u2044:4"))
        ratioList.add(RatioBean(4, 3, "4:3"))

        ratioList.add(RatioBean(9, 16, "9\u2044:16"))
        ratioList.add(RatioBean(16, 9, "16:9"))

        ratioList.add(RatioBean(1, 2, "1\u2044:2"))
        ratioList.add(RatioBean(2, 1, "2:1"))

        return ratioList
    }


    /**
     * Scales by the application's display density and adds 0.5 before rounding; non-positive input
     * gives 0, e.g. 320 dp at density 2 gives 640.5, which roundToInt turns into 641.
     */
    private fun dpToPx(dpValue: Float): Int {
        val px = if (dpValue <= 0) 0f else {
            val scale =
                BasicApplication.instance.resources.displayMetrics.density
            dpValue * scale + 0.5f
        }
        return px.roundToInt()
    }
}
