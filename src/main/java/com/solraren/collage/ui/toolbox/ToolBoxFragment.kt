/*
 * Builds the home tools tab. onViewCreated fills the top banner and creates five
 * TemplatePuzzleFragment pages, which the tab layout ties to the view pager and tabTitles. It
 * wires the toolbar, See More title and floating VIP view to ToolBoxClickListener and
 * DispatchClickListener, and hides the VIP view for VIP users. The See More title shows on any tab
 * selection and hides when the page messenger sends update_tool_fragment_see_more. The companion
 * supplies the picker callback that sends picked photos to a tool's editor, and the event logger.
 */
package com.solraren.collage.ui.toolbox

import app.analytics.EventTracker
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.solraren.collage.R
import com.solraren.collage.base.BaseFragment
import com.solraren.collage.loginandpay.login.ActionClickListener
import com.solraren.collage.loginandpay.login.isVip2
import com.solraren.collage.loginandpay.vip.DispatchClickListener
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.IconModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.cutout.CutOutActivity
import com.solraren.collage.ui.pickimg.PickImgCallback
import com.solraren.collage.ui.tools.chat.ChatActivity
import com.solraren.collage.ui.tools.free.FreeSpliceActivity
import com.solraren.collage.ui.tools.grid.GridActivity
import com.solraren.collage.ui.tools.layout.LayoutActivity
import com.solraren.collage.ui.tools.motion.MotionPhotoActivity
import com.solraren.collage.ui.tools.template.TemplatePuzzleActivity
import com.solraren.collage.ui.tools.vhsplice.SpliceActivity
import com.solraren.collage.ui.tools.words.WordsActivity
import android.content.Intent
import com.solraren.collage.ui.toolbox.view.FunCenterView
import com.solraren.collage.ui.toolbox.view.FunLargeView
import com.solraren.collage.ui.tools.template.TemplatePuzzleFragment
import app.binding.ActivityMainBinding
import com.solraren.component.LogUtils

/**
 * 首页工具 tab 页
 */
class ToolBoxFragment : BaseFragment(R.layout.fragment_toolbox) {

    /**
     * Kept across view recreation, so the same list object is cleared and refilled each time.
     */
    private var templateList: ArrayList<TemplatePuzzleFragment>? = null

    val binding:ActivityMainBinding by lazy {
        // Binds to rootView on first access, so it must not be read before the view exists;
        // onViewCreated is the first reader here.
        ActivityMainBinding.bind(rootView!!)
    }

    /**
     * Order matches the page indices 0 to 4 created below, one title per TemplatePuzzleFragment.
     */
    val tabTitles = arrayOf("全部", "简约", "拼接", "PLOG", "节日")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.banner.post { }

        //工具箱顶部轮播数据
        val data = ArrayList<TopBannerModel>()
        data.add(TopBannerModel(R.drawable.banner_opinion_collection, "banner_opinion_collection"))
        data.add(TopBannerModel(R.drawable.banner_teach, "banner_teach"))
        binding.toolbarLayout.banner.run {
            setBannerData(data)
            // Banner taps go to ActionClickListener with the tapped TopBannerModel and action code
            // 4.
            setOnItemClickListener { _, model, view, _ -> ActionClickListener(model, 4, this@ToolBoxFragment, view).onClick(view) }
        }

        //模板拼图分类数据
        templateList = templateList ?: arrayListOf()
        templateList?.run {
            clear()
            add(TemplatePuzzleFragment.newInstance(0))
            add(TemplatePuzzleFragment.newInstance(1))
            add(TemplatePuzzleFragment.newInstance(2))
            add(TemplatePuzzleFragment.newInstance(3))
            add(TemplatePuzzleFragment.newInstance(4))
        }
        mActivity?.let { activity ->
            binding.tabLayout.setViewPager(binding.viewPager, tabTitles, activity, templateList)
        }
        binding.viewPager.adapter?.notifyDataSetChanged()
        // Equal to the page count, so all five template pages are kept once created; 0 if the list
        // were null.
        binding.viewPager.offscreenPageLimit = templateList?.size ?: 0 // 设置预加载的页面数量为5

        binding.tabLayout.setOnPageSelectListener { position ->
            binding.titleText.visibility = View.VISIBLE
        }

        // 粗体
        binding.toolbarLayout.caption.getPaint().isFakeBoldText = true
        // Read once per view creation, so a VIP change while the view exists does not hide the
        // button.
        binding.vipDragView.visibility = if (isVip2()) View.GONE else View.VISIBLE

        //发送观察者页面
        mActivity?.pageMessenger?.sendDelayMsgResult?.observe(viewLifecycleOwner) { sendEvent ->
            if (sendEvent == "update_tool_fragment_see_more") {
                logEvent("功能点击-模板拼图", null)
                binding.titleText.visibility = View.GONE
            }
        }

        //顶部我的按钮点击事件
        binding.toolbarLayout.imageOne.setOnClickListener(ToolBoxClickListener(this, 0))

        // 顶部开通vip按钮点击事件
        binding.toolbarLayout.imageTwo.setOnClickListener(ToolBoxClickListener(this, 1))

        //toolbar 工具按钮点击
        bindFunClicks(binding.toolbarLayout.root)

        //模板拼图 See More 点击事件
        binding.titleText.setOnClickListener(ToolBoxClickListener(this, 2))

        // 首页悬浮框关闭按钮
        binding.vipDragView.closeView?.setOnClickListener(ToolBoxClickListener(this, 3))
    }

    private fun bindFunClicks(view: View) {
        // Only FunLargeView and FunCenterView carry a funType; whichever type matches supplies it.
        val functionItem = (view as? FunLargeView)?.funType ?: (view as? FunCenterView)?.funType
        if (null != functionItem) {
            // Each tool view gets a DispatchClickListener with code 12 and its funType, and its
            // own children are not visited.
            view.setOnClickListener(DispatchClickListener(this, 12, functionItem))
            return
        }
        // Other containers are walked recursively, so tool views nested at any depth under the
        // toolbar root get bound.
        if (view is ViewGroup) {
            view.children.forEach { v ->
                bindFunClicks(v)
            }
        }
    }

    /**
     * Passed as the source to VipPayActivity and prefixed to the picker log line.
     */
    val homeTitle = "首页"

    companion object{
        /**
         * Route from the picker to the editor of [type]: the picked photos go to the editor in
         * extra "deliver" together with the tool's icon model.
         */
        @JvmStatic
        fun onClick(fragment: ToolBoxFragment, type: ToolsType): PickImgCallback = PickImgCallback { activity, list ->
            val editor = when (type) {
                // The when is an expression with no else, so every ToolsType value needs a branch
                // here; horizontal and vertical splice share SpliceActivity.
                ToolsType.ICON_TOOL_HORIZON, ToolsType.ICON_TOOL_VERTICAL -> SpliceActivity::class.java
                ToolsType.ICON_TOOL_GRID -> GridActivity::class.java
                ToolsType.ICON_TOOL_LAYOUT -> LayoutActivity::class.java
                ToolsType.ICON_TOOL_FREE -> FreeSpliceActivity::class.java
                ToolsType.ICON_TOOL_CHAT -> ChatActivity::class.java
                ToolsType.ICON_TOOL_WORDS -> WordsActivity::class.java
                ToolsType.ICON_TOOL_CUTOUT -> CutOutActivity::class.java
                ToolsType.ICON_TOOL_LIVE -> MotionPhotoActivity::class.java
                ToolsType.ICON_TOOL_TEMPLATE_PUZZLE -> TemplatePuzzleActivity::class.java
            }
            // Entries of the picked list that are not PhotoItem are dropped, and a null bgSrc
            // becomes 0.
            val deliver = DeliverModel(
                iconModel = IconModel(type, type.imgSrc, type.bgSrc ?: 0),
                photoList = list.filterIsInstance<PhotoItem>().toMutableList()
            )
            LogUtils.logDebug("bayes_log", "${fragment.homeTitle} -> ${type.toolType}: ${deliver.photoList.size} photos")
            activity.startActivity(Intent(activity, editor).putExtra("deliver", deliver))
        }

        /**
         * Always tracks under the fixed name 首页 with type event_fun; the MyUtils report runs only
         * for a non-null label, and the calls in this file pass null.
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
