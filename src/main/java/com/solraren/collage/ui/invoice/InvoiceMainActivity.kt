/*
 * Lists orders that can be invoiced, or existing bills, and tracks which order is picked. The
 * loadOrder flag picks the list: true requests type 0 and false requests type 1. The same flag
 * decides the tab styling and the empty-state message. Each loadInvoices call clears the list and
 * the selection, shows a loading dialog and refills the list from getInvoiceList. The adapter's
 * selection callback stores selectedItem and restyles the draw button from the rows' isSelected
 * flags. The screen also subscribes to the "createInvoiceSuc" event with an InvoiceCreatedObserver
 * that is given this activity.
 */
package com.solraren.collage.ui.invoice

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.InvoiceCreatedObserver
import adapter.InvoiceOrderAdapter
import base.BackClickListener
import com.solraren.collage.R
import com.solraren.collage.base.BaseActivity
import com.solraren.collage.loginandpay.net.ApiClient
import com.solraren.collage.loginandpay.net.InvoiceItem
import com.solraren.collage.loginandpay.vip.VipClickListener
import com.solraren.collage.ui.chat.ChatClickListener
import com.solraren.collage.util.SystemUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util.DpUtil
import com.solraren.collage.util.ProgressAlertDialog
import permission.PermissionChecker
import listener.ToggleClickListener

/**
 *描述： 开发票的主页面
 */
class InvoiceMainActivity : BaseActivity(R.layout.activity_invoice_main) {
    /**
     * Recomputed on each updateDrawButton call from the adapter rows. It is not taken from
     * selectedItem.
     */
    private var hasSelection = false
    private var loadingDialog: ProgressAlertDialog? = null
    var selectedItem: InvoiceItem? = null
    var loadOrder = true
    /**
     * The callback receives the tapped item. It stores the item and then refreshes the draw
     * button's background.
     */
    private val adapter = InvoiceOrderAdapter(mutableListOf()) {
        selectedItem=it
        updateDrawButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = ProgressAlertDialog(this, DpUtil.getString(R.string.dialog_s_page_loading), true)
        findViewById<RecyclerView>(R.id.rv_aim_order).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_aim_order).adapter=adapter

        //首次加载
        loadInvoices()

        findViewById<ImageView>(R.id.iv_aim_close).setOnClickListener(BackClickListener(this,4))
        findViewById<TextView>(R.id.tv_aim_over).setOnClickListener(ChatClickListener(this,4))
        findViewById<TextView>(R.id.tv_aim_order).setOnClickListener(
            ToggleClickListener(this,3)
        )
        findViewById<AppCompatButton>(R.id.btn_aim_draw).setOnClickListener(
            VipClickListener(this,4)
        )

        LiveEventBus.get<Any>("createInvoiceSuc")
            .observe(this, InvoiceCreatedObserver(this))
    }

    private fun dismissLoading() {
        // The dialog is dismissed only while the activity is alive. If the state check throws, the
        // activity counts as not destroyed and the dialog is dismissed anyway.
        val isDestroy = try {
            isDestroyed || isFinishing
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!isDestroy) {
            loadingDialog?.dismiss()
        }
    }

    private fun updateDrawButton() {
        hasSelection = false
        // This ORs every row's isSelected, so an empty list gives false and the button gets the
        // disabled background.
        adapter.data.forEach {
            hasSelection = it.isSelected || hasSelection
        }

        findViewById<AppCompatButton>(R.id.btn_aim_draw).background = DpUtil.getDrawable(
            if (hasSelection) R.drawable.bg_invoice_enable_38 else R.drawable.bg_invoice_disable_38
        )
    }

    private fun showEmptyView() {
        findViewById<LinearLayout>(R.id.ll_aim_empty).visibility = View.VISIBLE
        // The message depends on which list was requested, since the same empty view serves both
        // lists.
        val emptyedStr = if (loadOrder) {
            getString(R.string.vw_s_invoice_empty_order)
        } else {
            getString(R.string.invoice_none_bill)
        }
        findViewById<TextView>(R.id.tv_aim_empty).text = emptyedStr
    }

    fun loadInvoices() {
        // For the order list, tv_aim_order gets the accent color and tv_aim_over the normal color.
        // The else branch swaps the two values.
        var hlColor = DpUtil.getColor( R.color.accent_color_normal)
        var dftColor = DpUtil.getColor(R.color.text_color_normal)
        val type:Int
        if (loadOrder) {
            type = 0
            // Assigning flags replaces every paint flag, so underline alone would drop
            // anti-aliasing. That is why isAntiAlias is set again on the next line, and why
            // setting the other tab to ANTI_ALIAS_FLAG removes its underline.
            findViewById<TextView>(R.id.tv_aim_order).paint.flags = Paint.UNDERLINE_TEXT_FLAG
            findViewById<TextView>(R.id.tv_aim_order).paint.isAntiAlias = true
            findViewById<TextView>(R.id.tv_aim_over).paint.flags= Paint.ANTI_ALIAS_FLAG
        } else {
            dftColor=DpUtil.getColor(R.color.accent_color_normal)
            hlColor=DpUtil.getColor(R.color.text_color_normal)
            findViewById<TextView>(R.id.tv_aim_over).paint.flags = Paint.UNDERLINE_TEXT_FLAG
            findViewById<TextView>(R.id.tv_aim_over).paint.isAntiAlias = true
            findViewById<TextView>(R.id.tv_aim_order).paint.flags= Paint.ANTI_ALIAS_FLAG
            type = 1

        }
        findViewById<TextView>(R.id.tv_aim_order).setTextColor(hlColor)
        findViewById<TextView>(R.id.tv_aim_over).setTextColor(dftColor)

        val sid = SystemUtil.getSid()
        val cid = PermissionChecker.getUser().cid
        // Without a cid, only a toast is shown, and the current list and selection stay unchanged.
        if (cid.isNullOrEmpty()) {
            showToast( getString(R.string.vip_pay_tips3))
        } else {
            // Old rows and the selection are cleared before the request, so a stale pick cannot
            // survive a tab switch. updateDrawButton then sees an empty list and shows the
            // disabled background.
            adapter.setData(mutableListOf())
            selectedItem=null
            findViewById<LinearLayout>(R.id.ll_aim_empty).visibility = View.GONE
            loadingDialog?.show()
            updateDrawButton()
            ApiClient.getService().getInvoiceList( sid, cid,type).subscribe(ApiClient.createObserver({//处理成功
                dismissLoading()
                // Only a non-empty receiptList replaces the data. An empty result shows the empty
                // view, and a failure also shows it.
                if (it.receiptList.size > 0) {
                    adapter.setData(it.receiptList)
                } else {
                    showEmptyView()
                }
            }, {//处理失败
                dismissLoading()
                showEmptyView()
            }))
        }
    }
}
