package com.common.model

import androidx.annotation.Keep

/**
 * listData defaults to an empty list; isEmpty and isFirstEmpty are set separately and not derived
 * from it.
 */
@Keep
data class ListDataUiState<T>(

    // 接口请求是否成功
    var isSuccess: Boolean,

//请求接口返回的错误信息
    var errMessage: String = "",

    var isRefresh: Boolean = false,  //是否刷新
    // 列表数据是否为空  下拉刷新需要用到 一般为true
    var isEmpty: Boolean = false,
    // 是否有下一页数据 上啦加载更多需要用到的
    var hasMore: Boolean = false,

    //是否第一次为空数据  单独处理第一次数据为空的情况   fragment根据该状态决定是显示全局的空布局还是显示列表的空布局
    var isFirstEmpty: Boolean = false,

    var listData: MutableList<T> = mutableListOf()  //数据集合
)
