/*
 * Builds template lists from local category data, not from a network call, and publishes them to
 * observers of templateDataState. getTemplatePuzzleData publishes the page at pageNo and then
 * advances it, so repeated calls step through the pages.
 */
package com.solraren.collage.ui.tools.template.model

import androidx.lifecycle.MutableLiveData
import com.solraren.component.vm.BasicViewModel
import com.solraren.component.net.ListDataUiState

class RequestTemplatePuzzleViewModel : BasicViewModel() {
    //布局数据实体
    var templateDataState = MutableLiveData<ListDataUiState<TemplateModel>>()

    //当前页数
    var pageNo: Int = 1

    // 模拟数据
    private fun getDatas(pageId: Int, page: Int): MutableList<TemplateModel> {
        // Finds the TemplateCategory with a matching pageId and wraps each entry of the requested
        // page in a TemplateModel. If no category matches or the page is null, the list is empty.
        return mutableListOf<TemplateModel>().apply {
            val currentTemplate =
                TemplateCategory.entries.find { it.pageId == pageId }?.pages?.get(page)
            currentTemplate?.forEach {
                add(
                    TemplateModel(it)
                )
            }
        }
    }

    fun getTemplatePuzzleData(
        pageId: Int,
        refresh: Boolean
    ) {
        if (refresh) {
            pageNo = 0
        }
        templateDataState.value = ListDataUiState(
            isSuccess = true,
            isRefresh = refresh,
            isEmpty = false,
            hasMore = true,
            isFirstEmpty = false,
            listData = getDatas(pageId, pageNo)
        )
        // For example, a refresh loads page 0 and leaves pageNo at 1, so the next call without
        // refresh loads page 1.
        pageNo++
    }

    fun getProjectTitleData() {}

}
