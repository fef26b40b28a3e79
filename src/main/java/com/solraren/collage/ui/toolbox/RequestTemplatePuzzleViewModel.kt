/*
 * Serves template puzzle pages from TemplateCategory.entries. getTemplatePuzzleData looks up one
 * page for a group, wraps each entry in a TemplateModel and posts the list through
 * templateDataState. pageNo is shared state: a refresh resets it to 0 and each call advances it by
 * one, so pages are served in call order.
 */
package com.solraren.collage.ui.toolbox

import androidx.lifecycle.MutableLiveData
import com.solraren.component.vm.BasicViewModel
import com.solraren.component.net.ListDataUiState

/**
 * 模板拼图viewModel
 */
class RequestTemplatePuzzleViewModel : BasicViewModel() {

    /**
     * 模板拼图数据
     */
    var templateDataState = MutableLiveData<ListDataUiState<TemplateModel>>()

    fun getProjectTitleData() {

    }

    /**
     * 按分类和页码取模板
     */
    private fun getDatas(group: Int, page: Int): List<TemplateModel> {
        val result = mutableListOf<TemplateModel>()
        // Uses the first category whose pageId equals group. If no category matches, or the page
        // is null, the result is an empty list.
        val matchedTemplateCategory = TemplateCategory.entries
            .firstOrNull { it.pageId == group }
        val models = matchedTemplateCategory?.pages?.get(page)
        models?.forEach {
            result += TemplateModel(it)
        }
        return result
    }

    /**
     * Starts at 1, so a first call without a refresh asks for page 1 rather than page 0.
     */
    var pageNo = 1

    /**
     * 获取模板拼图数据
     *
     * @param group Int
     * @param isRefresh Boolean
     */
    fun getTemplatePuzzleData(group: Int, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 0
        }
        val datas = getDatas(group, pageNo)
        // Reported as successful; the empty and more flags follow whether datas holds any items.
        templateDataState.value = ListDataUiState(
            isSuccess = true,
            isRefresh = isRefresh,
            isEmpty = datas.isEmpty(),
            hasMore = datas.isNotEmpty(),
            isNeedLogin = false,
            listData = datas,
        )
        // The increment comes after posting, so a refresh serves page 0 and the next load-more
        // call asks for page 1.
        pageNo++
    }
}
