/*
 * Holds the text and analytics for the VIP purchase screen that pops up from the home page. The
 * VIP check runs lazily but is forced during construction, because payStatus reads payStatusStr,
 * which reads isVip. Both addPoint overloads report under the caller-set mSourcePage and the fixed
 * mCurrentPage, so mSourcePage should be assigned before any event fires.
 */
package com.solraren.collage.loginandpay.vip

import androidx.databinding.ObservableField
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.isVip2
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.myutil.MyUtils
import com.solraren.component.LogUtils
import com.solraren.component.vm.BasicViewModel
import app.io.AppHelper
import app.analytics.EventTracker

class PayHomeEventAVM: BasicViewModel() {
    val isVip: Boolean by lazy {
        isVip2()
    }
    val payStatusStr: Int by lazy {
        if(isVip) R.string.app_vip_content else R.string.app_vip_title
    }
    val payStatus = ObservableField(AppHelper.getStringById(payStatusStr))



    /**
     * Same text as showHwPayTips(), but built once here.
     */
    val bottomTipsSupport = ObservableField(AppHelper.getStringById(R.string.vip_bottom_support)+AppHelper.getStringById(
        R.string.vip_point_test))

    val bottomTipsNotSupport = ObservableField(AppHelper.getStringById(R.string.vip_bottom_support))

    var mSourcePage=""
    val mCurrentPage="首页弹出vip购买页"

    fun addPoint(click: Boolean?) {
        // Only an explicit true picks the first event name. Both false and null fall through to
        // the second.
        val event=if(click==true){
            "点击开通终身会员"
        }else{
            "立即开通"
        }
        EventTracker.trackEvent(mSourcePage, mCurrentPage, event, "event_vip")
    }

    fun showHwPayTips() = AppHelper.getStringById(R.string.vip_bottom_support)+AppHelper.getStringById(R.string.vip_point_test)

    fun addPoint(model: PayPriceModel) {
        // For example, type_name "Year", currency "¥" and price 98 give "Year_¥98". The same label
        // goes to the log, the Umeng report and the tracker.
        val s = "${model.type_name}_${model.currency}${model.price}"
        LogUtils.log("bayes_log_pay",  "套餐选择-${s}")
        MyUtils.reportUmengEvent("套餐选择-${s}","pay_click")
        EventTracker.trackEvent(mSourcePage, mCurrentPage,"套餐选择-${s}", "event_vip")
    }

    var isSupportHWPay=false

}
