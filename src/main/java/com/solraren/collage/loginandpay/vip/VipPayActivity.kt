/*
 * Shows the VIP purchase screen: a fixed list of four interest texts, plus price plans and payment
 * types loaded from ApiClient.getPayInfo behind a loading dialog. The server reply preselects a
 * plan and a pay type, and taps in the two adapters overwrite selectedPrice and selectedPayType.
 * The pay button and the back icon get VipClickListener and ClearClickListener, each with the
 * activity and a numeric flag.
 */
package com.solraren.collage.loginandpay.vip

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.base.BaseActivity
import com.solraren.collage.loginandpay.net.ApiClient
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.loginandpay.net.PayPriceResponse
import com.solraren.collage.loginandpay.net.PayTypeModel
import com.solraren.collage.myutil.trackEvent
import com.solraren.collage.util.SystemUtil
import com.solraren.collage.util.LoadingDialog
import dialog.StringLoaderThread
import common.ClearClickListener
import adapter.PayTypeAdapter2
import adapter.PriceAdapter2
import interests.GroupAdapter
import kotlinx.android.synthetic.main.activity_vip_pay.*

class VipPayActivity : BaseActivity(R.layout.activity_vip_pay) {

    // Null until the server reply or a tap picks a plan; an empty vipPurchaseList, or one where no
    // plan has default_choice 1, leaves it null.
    var selectedPrice: PayPriceModel? = null

    var selectedPayType: PayTypeModel? = null
    private var selectedId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.blue, false)

        // Loads a value on a background thread and keeps it in selectedId.
        try {
            StringLoaderThread {
                selectedId = it
            }.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val list = ArrayList<MembersInterestsModel>()

        // The order of the adds sets the display order, so intr4 is shown before intr3.
        val s = getString(R.string.vip_pay_intr1)
        list.add(MembersInterestsModel(s))

        val s1 = getString(R.string.vip_pay_intr2)
        list.add(MembersInterestsModel(s1))

        val s2 = getString(R.string.vip_pay_intr4)
        list.add(MembersInterestsModel(s2))

        val s3 = getString(R.string.vip_pay_intr3)
        list.add(MembersInterestsModel(s3))


        val groupAdapter = GroupAdapter(list)
        rv_avp_content.layoutManager = LinearLayoutManager(this)
        rv_avp_content.adapter = groupAdapter

        // Covers the screen while plans load; both callbacks of the getPayInfo call dismiss it.
        val dialog = LoadingDialog(this, "正在获取价格套餐···", true)
        dialog.show()

        val priceList = ArrayList<PayPriceModel>()
        val priceAdapter = PriceAdapter2(priceList) { model ->

            val priceId = model.type_name + "_" + model.price
            // The event name joins type_name and price, so type_name "month" with price 30 gives
            // the suffix "month_30".
            trackEvent("套餐选择-$priceId", "pay_click")

            selectedPrice = model
        }
        rv_avp_price.adapter = priceAdapter
        rv_avp_price.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        val payList = ArrayList<PayTypeModel>()
        val payAdapter = PayTypeAdapter2(payList) { model -> selectedPayType = model }
        rv_avp_pay.adapter = payAdapter
        rv_avp_pay.layoutManager = LinearLayoutManager(this)

        ApiClient
            .getInstance()
            .getPayInfo(SystemUtil.getToken(), null)
            .enqueue(ApiClient.wrap<PayPriceResponse>({ body ->

                for (model in body.vipPurchaseList) {
                    // If several plans have default_choice 1, each is marked selected but
                    // selectedPrice keeps the last one.
                    if (model.default_choice == 1) {
                        model.selected = true
                        selectedPrice = model
                    }
                }
                priceAdapter.setData(body.vipPurchaseList)

                val payTypeList = body.payTypeList

                // With no pay types, nothing is preselected and selectedPayType stays null.
                if (payTypeList.size > 0) {
                    payTypeList[0].selected = true
                    selectedPayType = payTypeList[0]
                }

                payAdapter.setData(payTypeList)

                dialog.dismiss()
            }, {
                // The failure path only closes the dialog; both lists stay empty and the
                // selections keep their current values.
                dialog.dismiss()
            }, true))

        bt_vp_pay.setOnClickListener(VipClickListener(this, 0))
        iv_vp_back.setOnClickListener(ClearClickListener(this, 2))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
