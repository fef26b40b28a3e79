/*
 * Turns refresh-layout gestures into page requests for the fragment's template id. Refresh passes
 * true, as initData does for the first page, and load-more passes false. Under MainActivity,
 * load-more first sends a delayed page message.
 */
package com.solraren.collage.ui.tools.template

import com.solraren.collage.MainActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TemplateRefreshListener(val fragment: TemplatePuzzleFragment) : OnRefreshListener, OnLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel2.getTemplatePuzzleData(fragment.templateId, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (fragment.requireActivity() is MainActivity) {
            (fragment.requireActivity() as? MainActivity)?.pageMessenger?.requestSendDelayMsg("update_tool_fragment_see_more")
        }
        fragment.viewModel2.getTemplatePuzzleData(fragment.templateId, false)
    }
}
