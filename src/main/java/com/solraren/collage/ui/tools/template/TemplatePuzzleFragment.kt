/*
 * Shows a two-column staggered grid of templates for one template id, loaded page by page through
 * RequestTemplatePuzzleViewModel. initData reads the id that newInstance stored in the arguments,
 * wires the refresh layout to TemplateRefreshListener and asks for the first page. createObserver
 * receives each page state and then replaces or extends the adapter's list. The listeners are
 * cleared in onDestroyView, so the layout no longer holds objects that point back to this
 * fragment.
 */
package com.solraren.collage.ui.tools.template

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.FragmentListBinding
import com.solraren.collage.MainActivity
import com.solraren.collage.ui.tools.template.model.RequestTemplatePuzzleViewModel
import com.solraren.collage.ui.tools.template.model.TemplatePuzzleViewModel
import com.solraren.component.fragment.VDBaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TemplatePuzzleFragment : VDBaseFragment<TemplatePuzzleViewModel, FragmentListBinding>(){

    /**
     * Stays 0 until initData reads the arguments; TemplateRefreshListener reads it for every later
     * request.
     */
    var templateId = 0

    /**
     * adapter
     */
    private val templateAdapter: TemplateAdapter by lazy {
        // Lazy, so requireActivity is called only on first use, once the fragment is attached.
        TemplateAdapter(requireActivity(), mutableListOf())
    }

    /**
     * 构建ViewModel
     */
    val viewModel2 by viewModels<RequestTemplatePuzzleViewModel>()

    override fun createObserver() {
        /**触发数据刷新等 */
        viewModel2.templateDataState.observe(viewLifecycleOwner){ state ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The view may be gone after the 300 ms wait, so isAdded is checked before the
                // binding is touched.
                delay(300)
                if(!isAdded){
                    return@launch
                }
                val refreshLayout = binding.refreshLayout
                refreshLayout.finishRefresh(true)
                refreshLayout.finishLoadMore(true)
                // Only a non-empty page that is not flagged first-empty changes the list: a
                // refresh replaces it and a load-more appends. Every other state ends loading with
                // no more data and leaves the current items in place.
                if (!state.isFirstEmpty && state.listData.isNotEmpty()){
                    if (state.isRefresh){
                        templateAdapter.setList(state.listData)
                    } else {
                        templateAdapter.addData(state.listData)
                    }
                    return@launch
                }
                // 没有更多数据
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initData() {
        arguments?.run {
            // getInt returns 0 when the key is absent.
            val id = getInt("id")
            templateId = id
        }
        binding.refreshLayout.apply {
            // Pull-to-refresh is turned off when the host is MainActivity, and load-more stays on.
            setEnableRefresh(this@TemplatePuzzleFragment.activity !is MainActivity)
            setEnableLoadMore(true)

            // Each gesture gets its own TemplateRefreshListener instance, but both instances act
            // on this fragment.
            setOnRefreshListener(TemplateRefreshListener(this@TemplatePuzzleFragment))
            setOnLoadMoreListener(TemplateRefreshListener(this@TemplatePuzzleFragment))
        }

        binding.listView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setHasFixedSize(true)
            adapter = this@TemplatePuzzleFragment.templateAdapter
            isNestedScrollingEnabled = true

        }

        //请求
        viewModel2.getTemplatePuzzleData(templateId, true)


    }

    override fun onDestroyView() {
        binding.refreshLayout.setOnRefreshListener(null)
        binding.refreshLayout.setOnLoadMoreListener(null)
        super.onDestroyView()
    }



    companion object {
        fun newInstance(id: Int): TemplatePuzzleFragment {
            return TemplatePuzzleFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                }
            }
        }
    }


}
