/*
 * Routes swipe-refresh, load-more and item-click events from the search screen back into
 * SearchActivity, picking a branch by the constructor's mode. Refresh and load-more first reset or
 * advance a page counter and only then re-request results.
 */
package search

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.commonality.dbase.bean.VideoInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renlefen.home.activity.SearchActivity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView.LoadMoreListener

/**
 * 搜索页的刷新、加载更多和点击回调，由 mode 决定处理方式。
 */
class SearchListener(val activity: SearchActivity, val mode: Int) : SwipeRefreshLayout.OnRefreshListener, LoadMoreListener, OnItemClickListener {
    override fun onRefresh() {
        // Mode 0 resets the view model's page to 1 and reruns the keyword search. Every other mode
        // resets the activity's own page and reloads recommendations.
        when (mode) {
            0 -> {
                activity.viewModel.page = 1
                activity.search(activity.keyword)
            }

            else -> {
                activity.page = 1
                activity.requestRecommend()
            }
        }
    }

    override fun onLoadMore() {
        // Mode 1 advances the view model's page and repeats the keyword search. Any other mode, 0
        // included, advances the activity's page and requests more recommendations.
        when (mode) {
            1 -> {
                activity.viewModel.page++
                activity.search(activity.keyword)
            }

            else -> {
                activity.page++
                activity.requestRecommend()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every branch opens the clicked item's vid the same way. The item must be a VideoInfo, or
        // the cast throws ClassCastException.
        when (mode) {
            4 -> {
                SearchActivity.openVideo((adapter.getItem(position) as VideoInfo).vid)
            }

            5 -> {
                SearchActivity.openVideo((adapter.getItem(position) as VideoInfo).vid)
            }

            else -> {
                SearchActivity.openVideo((adapter.getItem(position) as VideoInfo).vid)
            }
        }
    }
}
