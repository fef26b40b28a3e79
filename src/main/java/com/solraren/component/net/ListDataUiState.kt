package com.solraren.component.net

/**
 * 描述:列表界面的状态管理实体类
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,  //是否下拉刷新
    val isEmpty: Boolean = false,    //数据是否为空
    val hasMore: Boolean = false,    //是否还有更多
    val isFirstEmpty: Boolean = false,//第一次请求接口，数据是否为空
    val listData: MutableList<T> = mutableListOf()//刷新或者加载更多的数据
)
