/*
 * Collects invoice details for one chosen order and submits them. onCreate reads the order passed
 * in the intent, copies its trade id and number into a single InvoiceCreateRequest, and fills the
 * adapter with seven fixed form rows. The adapter is built with that request's receiptInfo, so the
 * adapter and the request share that object. submitInvoice checks that every required row has
 * input, then sends the request. On success it posts the "createInvoiceSuc" event and closes the
 * screen.
 */
package com.solraren.collage.ui.invoice

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.InvoiceInputAdapter
import com.solraren.collage.R
import com.solraren.collage.base.BaseActivity
import com.solraren.collage.loginandpay.net.ApiClient
import com.solraren.collage.loginandpay.net.InvoiceCreateRequest
import com.solraren.collage.loginandpay.net.InvoiceItem
import com.solraren.collage.ui.chat.ChatClickListener
import com.solraren.collage.util.SystemUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import listener.ToggleClickListener

/**
 *描述：提交发票的信息
 */
class InvoiceCreateActivity : BaseActivity(R.layout.activity_invoice_create) {
    /**
     * Lives for the whole screen. It must exist before the adapter, because the adapter's
     * initializer reads its receiptInfo.
     */
    private var request = InvoiceCreateRequest()
    private var adapter = InvoiceInputAdapter(mutableListOf(), request.receiptInfo)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent must carry "selOrderInf" holding an InvoiceItem, or this cast fails.
        val orderInf:InvoiceItem = intent.getSerializableExtra("selOrderInf") as InvoiceItem
        request.tradeId=orderInf.tradeId
        request.tradeNo=orderInf.tradeNo
        val data = mutableListOf<InvoiceInputModel>()
        data.add(InvoiceInputModel(1, "公司名称", "请输入申请内容", "", true))
        data.add(InvoiceInputModel(2, "纳税人识别号", "开票信息", "", true))
        data.add(InvoiceInputModel(3, "地址、电话", "开票信息", "", true))
        data.add(InvoiceInputModel(4, "开户银行、账号", "开票信息", "", true))
        // Row 5 starts with its value already filled, so it passes the required check without
        // typing, and its last argument false sets canModify to false.
        data.add(InvoiceInputModel(5, "开票内容", "信息技术服务费", "信息技术服务费", true,false))
        data.add(InvoiceInputModel(6, "接收发票邮箱", "请正确输入邮箱地址", "", true))
        // Row 7 is the only row with isMust false, so leaving it empty never blocks submission.
        data.add(
            InvoiceInputModel(7, "姓名、电话号码", "请输入联系方式，以便于有问题时我们联系您", "", false)
        )
        adapter.setData(data)

        findViewById<ImageView>(R.id.iv_aid_close).setOnClickListener(ChatClickListener(this,3))
        findViewById<AppCompatButton>(R.id.btn_aid_apply).setOnClickListener(
            ToggleClickListener(this,2)
        )
        findViewById<RecyclerView>(R.id.rv_aid_input).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_aid_input).adapter=adapter
    }

    /**
     * 创建发票
     */
    fun submitInvoice() {
        // The check looks only at required rows with an empty inputMsg. For example, if row 6 is
        // still empty the toast is shown and no request is sent, while an empty row 7 is ignored.
        val notAllInput = adapter.data.any { it.isMust && it.inputMsg.isEmpty() }
        if (notAllInput) {
            showToast( getString(R.string.invoice_input_unlegal))
        } else {
            printLog( "reqInf = $request")
            ApiClient.getService().createInvoice(SystemUtil.getSid(),request).subscribe(
                ApiClient.createObserver({
                    showToast( getString(R.string.invoice_commit_succ))
                    // InvoiceMainActivity observes this key. The post is delayed by 100 ms, and
                    // this activity finishes right after.
                    LiveEventBus.get<Any>("createInvoiceSuc").postDelay("createInvoiceSuc",100)
                    finish()
                }))
        }
    }
}
