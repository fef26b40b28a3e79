package com.solraren.collage.ui.toolbox

import analytics.EventTracker
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.solraren.collage.R
import com.solraren.collage.base.BaseFragment
import com.solraren.collage.loginandpay.login.isVip2
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.ui.toolbox.view.FunCenterView
import com.solraren.collage.ui.toolbox.view.FunLargeView
import com.solraren.collage.ui.tools.template.TemplatePuzzleFragment
import app.binding.ActivityMainBinding

/**
 * 首页工具 tab 页
 */
class ToolBoxFragment : BaseFragment(R.layout.activity_main) {

    private var templateList: ArrayList<TemplatePuzzleFragment>? = null

    val binding:ActivityMainBinding by lazy {
        // Throws if read before mRootView is set, so use it only from onViewCreated on.
        ActivityMainBinding.bind(mRootView!!)
    }

    private val tabTitles = arrayOf("全部", "简约", "拼接", "PLOG", "节日")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.banner.post { }

        //工具箱顶部轮播数据
        val data = ArrayList<TopBannerModel>()
        // The first argument is a drawable resource ID, which the banner reads through
        // getXBannerUrl.
        data.add(TopBannerModel(R.drawable.banner_opinion_collection, "banner_opinion_collection"))
        binding.toolbarLayout.banner.run {
            setBannerData(data)
            setOnItemClickListener { _, _, _, _ -> }
        }

        //模板拼图分类数据
        templateList = templateList ?: arrayListOf()
        templateList?.run {
            clear()
            // The indices 0..4 line up with tabTitles, so the order here must match that array.
            add(TemplatePuzzleFragment.newInstance(0))
            add(TemplatePuzzleFragment.newInstance(1))
            add(TemplatePuzzleFragment.newInstance(2))
            add(TemplatePuzzleFragment.newInstance(3))
            add(TemplatePuzzleFragment.newInstance(4))
        }
        // The tabs are bound only while mActivity is non-null.
        mActivity?.let { activity ->
            binding.tabLayout.setViewPager(binding.viewPager, tabTitles, activity, templateList)
        }
        binding.viewPager.adapter?.notifyDataSetChanged()
        // The limit equals the fragment count (5), so every category page stays loaded. It is 0 if
        // the list is null.
        binding.viewPager.offscreenPageLimit = templateList?.size ?: 0 // 设置预加载的页面数量为5

        // Selecting any tab shows See More again; the "update_tool_fragment_see_more" message
        // below hides it.
        binding.tabLayout.setOnPageSelectListener { position ->
            binding.titleText.visibility = View.VISIBLE
        }

        // 粗体
        binding.toolbarLayout.titleView.getPaint().isFakeBoldText = true
        // VIP users never see the floating purchase view. This also resets any earlier close
        // action each time the view is created.
        binding.vipDragView.visibility = if (isVip2) View.GONE else View.VISIBLE

        //发送观察者页面
        mActivity?.pageMessenger?.sendDelayMsgResult?.observe(viewLifecycleOwner) { sendEvent ->
            if (sendEvent == "update_tool_fragment_see_more") {
                logEvent("功能点击-模板拼图", null)
                binding.titleText.visibility = View.GONE
            }
        }

        //顶部我的按钮点击事件
        binding.toolbarLayout.meButton.setOnClickListener(ToolBoxClickListener(this, 0))

        // 顶部开通vip按钮点击事件
        binding.toolbarLayout.vipButton.setOnClickListener(ToolBoxClickListener(this, 1))

        //toolbar 工具按钮点击
        bindFunClicks(binding.toolbarLayout.root)

        //模板拼图 See More 点击事件
        binding.titleText.setOnClickListener(ToolBoxClickListener(this, 2))

        // 首页悬浮框关闭按钮
        binding.vipDragView.closeView?.setOnClickListener(ToolBoxClickListener(this, 3))
    }

    /**
     * Walks the tree depth first. A FunLargeView or FunCenterView with a fun type gets the
     * listener and its children are not visited; any other ViewGroup is descended into.
     */
    private fun bindFunClicks(view: View) {
        val functionItem = (view as? FunLargeView)?.getFunType() ?: (view as? FunCenterView)?.getFunType()
        if (null != functionItem) {
            view.setOnClickListener { }
            return
        }
        if (view is ViewGroup) {
            view.children.forEach { v ->
                bindFunClicks(v)
            }
        }
    }

    val homeTitle = "首页"

    companion object{
        /**
         * Always tracks the event. The Umeng report is sent only when label is non-null.
         */
        fun logEvent(eventName: String, label: String?) {
            EventTracker.track(
                "首页",  // 控件名称
                "首页", // 事件名称
                eventName, // 事件值
                "event_fun" // 事件类型
            )
            label?.run {
                MyUtils.reportUmengEvent(eventName, label)
            }
        }

    }
}
