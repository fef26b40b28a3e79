/*
 * Loads the VIP price list and pay types for one pay center from the server and caches both in
 * ACache, keyed by pay center. In fetchPayPrices, a server answer first caches the pay types. When
 * Huawei pay is supported, it then asks the Huawei store about the listed product ids and
 * overwrites matching server items with the store's name, price, currency and description. Every
 * path that has goods stores them through cacheGoodsInfo, which then passes them to the caller, so
 * goodsInfoResult runs only after a successful cache write. The companion fields live for the
 * whole process and are shared by every instance.
 */
package com.solraren.collage.loginandpay.vip

import app.analytics.EventTracker
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.loginandpay.login.ACache
import com.solraren.collage.loginandpay.login.hw.HuaweiPayHelper
import com.solraren.collage.loginandpay.login.hw.ProductDescModel
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.loginandpay.net.PayPriceResponse
import com.solraren.collage.loginandpay.net.PayTypeModel
import com.solraren.collage.loginandpay.net.createApi
import com.solraren.collage.loginandpay.net.createCallback
import com.solraren.collage.util.SystemUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.google.gson.Gson
import com.huawei.hms.iap.entity.ProductInfo

class BuyVipConfig {
    companion object {
        var configLoaded = false
        var payListener: VipDialogInterface? = null
        var selectedPos = -1
        // Pay cycle of the package being bought (2 records buy_usage_time) and whether a purchase
        // has succeeded in this process.
        var payCycle = -1
        var paySucceeded = false

        init {
            PayPriceResponse()
        }

        /**
         * Stores the goods under "cache_goods_info_" plus payCenterType (for example
         * cache_goods_info_3 for pay center 3), then passes the same list to result. Any
         * exception, whether from the write or from result itself, is only logged, so after a
         * failed write the caller is not called back.
         */
        fun cacheGoodsInfo(
            goodsInfo: ArrayList<PayPriceModel>,
            payCenterType: Int,
            result: ((ArrayList<PayPriceModel>) -> Unit)?
        ) {
            try {
                ACache.get(BasicApplication.getInstance())
                    .put("cache_goods_info_$payCenterType", goodsInfo)
                result?.invoke(goodsInfo)
                LogUtils.logDebug("app_log_pay", "华为支付:保存  CACHE_GOODS_INFO_HW:  cacheHwData:$goodsInfo")
            } catch (e: Exception) {
                LogUtils.logDebug("app_log_pay", "华为支付:保存  CACHE_GOODS_INFO_HW${e.message}")
            }
        }
    }


    /**
     * 获取支付类型、支付价格列表
     * @param payCenterType 支付中心的游标，支付中心类型
     */
    fun fetchPayPrices(
        activity: FragmentActivity?,
        isSupportHuaweiPay: Boolean,
        payCenterType: Int,
        payTypeCallback: ((ArrayList<PayTypeModel>) -> Unit)?,
        goodsInfoResult: ((ArrayList<PayPriceModel>) -> Unit)?
    ) {
        LogUtils.logDebug(
            "app_log_pay",
            "接口vip_purchase_list  位置pos:$payCenterType  是否支持华为支付：$isSupportHuaweiPay"
        )
        // The price list depends on the app's version name as well as the pay center. Both lambdas
        // below run through ResponseCallback on the main thread, because createApi posts callbacks
        // to the main looper.
        createApi()
            .fetchVipPrices(
                SystemUtil.getVersionName(),
                payCenterType
            )
            .enqueue(
                createCallback(
                    { response: PayPriceResponse ->
                        LogUtils.logDebug("app_log_pay", "服务器 获取价格策略 成功")
                        // With Huawei pay, the server's pay type list is not passed to
                        // payTypeCallback, but it is still cached just below.
                        if (!isSupportHuaweiPay) {
                            LogUtils.logDebug("app_log_pay","非华为支付，设置支付渠道")
                            payTypeCallback?.invoke(response.payTypeList)
                        }
                        //缓存支付类型列表
                        ACache.get(BasicApplication.getInstance())
                            .put("cache_pay_type_$payCenterType", response.payTypeList)
                        // cacheData is the server's own list, changed in place by the Huawei
                        // merge, so the cached list and the returned list are the same object.
                        val cacheData: ArrayList<PayPriceModel> = response.vipPurchaseList
                        val hwProductIds: ArrayList<String> = ArrayList()
                        LogUtils.logDebug("app_log_pay", "默认选中套餐")
                        // Only items whose extra_info carries a productId are sent to the store;
                        // items without one stay as the server sent them.
                        if (isSupportHuaweiPay) {
                            cacheData.forEach { itHuaweiProductItem ->
                                itHuaweiProductItem.extra_info?.productId?.let {
                                    hwProductIds.add(it)
                                }
                            }
                            LogUtils.logDebug("app_log_pay", "从华为市场获取商品详情")
                            // Without an activity the store cannot be queried, so the server data
                            // is cached without merging and the case is recorded as an event.
                            if (activity == null) {
                                EventTracker.track("getPayConfigHw:activity==null")
                                cacheGoodsInfo(cacheData, payCenterType, goodsInfoResult)
                            } else {
                                HuaweiPayHelper.queryProductInfo(activity,
                                    { hwProducts: List<ProductInfo>? ->
                                        //缓存华为商品信息
                                        LogUtils.logDebug(
                                            "app_log_pay",
                                            "华为支付:从华为市场获取商品详情成功:${hwProducts?.size}"
                                        )
                                        // A null store result skips the merge, but the goods are
                                        // still cached. Each store product is compared with every
                                        // server item, so several server items with the same
                                        // productId all take the store data.
                                        hwProducts?.forEach { huaweiProduct ->
                                            cacheData.forEach { serverProductItem ->
                                                if (serverProductItem.extra_info?.productId.equals(
                                                        huaweiProduct.productId
                                                    )
                                                ) {
                                                    LogUtils.logDebug(
                                                        "app_log_pay",
                                                        "相同商品处理：把华为数据更新给服务器数据"
                                                    )
                                                    serverProductItem.type_name =
                                                        huaweiProduct.productName
                                                    // The store price string is split into amount and
                                                    // currency. For example, "CNY 12.00" splits on the
                                                    // space into [CNY, 12.00] and gives 12.00, while
                                                    // "¥12.00" has no space, so its first character is
                                                    // dropped, also giving 12.00.
                                                    serverProductItem.price =
                                                        try {
                                                            val price =
                                                                huaweiProduct.price
                                                            val priceValue = if (price.contains(
                                                                    " "
                                                                )
                                                            ) {
                                                                val parts = price.split(Regex(" "))
                                                                    .dropLastWhile { it.isEmpty() }
                                                                    .toTypedArray()
                                                                // With a space but fewer than two parts, the amount
                                                                // is empty: "12.00 " loses its trailing empty part
                                                                // and leaves only [12.00].
                                                                if (parts.size >= 2) parts[1] else ""
                                                            } else {
                                                                price.substring(1)
                                                            }
                                                            LogUtils.logDebug(
                                                                "app_log_pay",
                                                                priceValue
                                                            )
                                                            // Trimming with it <= ' ' also strips control
                                                            // characters, not only spaces.
                                                            priceValue.trim { it <= ' ' }
                                                        } catch (e: Exception) {
                                                            // Any parsing error, such as an empty price string
                                                            // where substring(1) throws, is logged and sets the
                                                            // price to the fixed fallback "9999999".
                                                            LogUtils.logError(
                                                                "app_log_pay",
                                                                e.message
                                                            )
                                                            "9999999"
                                                        }
                                                    // The currency is whatever remains once the parsed
                                                    // amount is removed from the full string: "CNY
                                                    // 12.00" becomes "CNY" and "¥12.00" becomes "¥".
                                                    serverProductItem.currency =
                                                        huaweiProduct.price.replace(
                                                            serverProductItem.price,
                                                            ""
                                                        ).trim()
                                                    LogUtils.logDebug(
                                                        "app_log_pay",
                                                        "price:${serverProductItem.price}    currency:${serverProductItem.currency}"
                                                    )
                                                    try {
                                                        LogUtils.logDebug(
                                                            "app_log_pay",
                                                            huaweiProduct.productDesc
                                                        )
                                                        // productDesc is read as JSON for ProductDescModel;
                                                        // its r_r and p_c become the recommend reason and
                                                        // the price comment.
                                                        val productDesc =
                                                            Gson().fromJson<ProductDescModel>(
                                                                huaweiProduct.productDesc,
                                                                ProductDescModel::class.java
                                                            )
                                                        serverProductItem.recommend_reason =
                                                            productDesc.r_r
                                                        serverProductItem.price_comments =
                                                            productDesc.p_c
                                                    } catch (e: Exception) {
                                                        // Invalid JSON, or a null description for which Gson
                                                        // returns null, lands here. The event records the
                                                        // raw description, and both text fields are cleared
                                                        // rather than keeping the server's values.
                                                        EventTracker.track("从华为市场获取商品详情: productDesc:${huaweiProduct.productDesc}  Exception:${e.message}")
                                                        LogUtils.logError("app_log_pay", e.message)
                                                        serverProductItem.recommend_reason = ""
                                                        serverProductItem.price_comments = ""
                                                    }
                                                    // hwData marks an item that now carries store data;
                                                    // unmatched items keep whatever the server list
                                                    // held.
                                                    serverProductItem.hwData = true
                                                }
                                            }
                                        }
                                        // This runs once per store answer, after every match has
                                        // been applied, so the cache receives the fully merged
                                        // list.
                                        cacheGoodsInfo(cacheData, payCenterType, goodsInfoResult)
                                    }
                                    , hwProductIds)
                            }
                        } else {
                            LogUtils.logDebug("app_log_pay","非华为支付:刷新商品数据")
                            cacheGoodsInfo(cacheData, payCenterType, goodsInfoResult)
                        }
                    }
                    ,
                    {
                        // A server failure only records tracking events; neither callback is
                        // invoked, so callers get no pay types or goods.
                        val it1 = it
                        EventTracker.track("服务器 获取价格策略 失败:$it1")
                        EventTracker.track("服务器 获取价格策略 失败:$it1")
                    }
                )
            )
    }
}
