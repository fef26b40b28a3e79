/*
 * Shows a two-column staggered grid of templates for the id passed in its arguments, paging data
 * through the view model. initView reads the id, wires pull-to-refresh and load-more to
 * getTemplatePuzzleData with a refresh flag, and asks for the first page. createObserver then
 * receives each result, stops the refresh and load-more indicators, and either passes the list to
 * the adapter or marks the end of data.
 */
package com.solraren.collage.ui.toolbox

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solraren.collage.MainActivity
import com.solraren.component.fragment.VDBaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import databinding.TemplatePuzzleBinding

class TemplatePuzzleFragment : VDBaseFragment<TemplatePuzzleViewModel, TemplatePuzzleBinding>() {

    private val templateAdapter by lazy {
        TemplateAdapter(
            requireActivity(), mutableListOf()
        )
    }
    private var templateId = 0


    companion object {
        /**
         * Stores the id under "id" in the arguments bundle, so it survives fragment recreation and
         * is read back in initView.
         */
        fun newInstance(id: Int): TemplatePuzzleFragment {
            val templateCollageFragment = TemplatePuzzleFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            templateCollageFragment.arguments = bundle
            return templateCollageFragment
        }
    }

    override fun initView() {
        arguments?.let {
            templateId = it.getInt("id")
        }
        // Pull-to-refresh is on only when the host activity is not MainActivity, while load-more
        // is always on.
        val isPad = activity !is MainActivity
        binding.smartRefresh.apply {
            setEnableRefresh(isPad)
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                viewModel.getTemplatePuzzleData(templateId, false)
            }
            setOnRefreshListener {
                viewModel.getTemplatePuzzleData(templateId, true)
            }
        }
        binding.rvTemplate.apply {
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = templateAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
        }
        // The first request passes true, so the first result is handled as a refresh.
        viewModel.getTemplatePuzzleData(templateId, true)
    }

    override fun createObserver() {
        viewModel.templateDataState.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Waits 300 ms before touching the view, and the isAdded check covers the case
                // where the fragment left during that wait.
                delay(300)
                // The fragment may have been detached while waiting
                if (!isAdded) return@launch
                binding.smartRefresh.apply {
                    finishRefresh()
                    finishLoadMore()
                    if (!it.isEmpty && it.listData.size > 0) {
                        if (it.isRefresh) templateAdapter.I(it.listData)
                        else templateAdapter.w(it.listData)
                        return@launch
                    }
                    finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private val viewModel by createViewModelLazy(
        RequestTemplatePuzzleViewModel::class, { viewModelStore }, {
            defaultViewModelProviderFactory
        })

    override fun onDestroyView() {
        binding.smartRefresh.run {
            // Clearing the listeners stops callbacks into the view model once the view is
            // destroyed.
            setOnLoadMoreListener(null)
            setOnRefreshListener(null)
        }
        super.onDestroyView()
    }
}
