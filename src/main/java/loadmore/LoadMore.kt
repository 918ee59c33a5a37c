package loadmore

import com.common.widget.recyclerview.DefineLoadMoreView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/** Puts a load-more footer under this list and calls listener when the user reaches it. */
fun SwipeRecyclerView.bindLoadMoreView(listener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val loadMoreView = DefineLoadMoreView(context)
    addFooterView(loadMoreView)
    setLoadMoreView(loadMoreView)
    setLoadMoreListener(listener)
    return loadMoreView
}
