/*
 * Wires one category page's pull-to-refresh, reload and item-tap callbacks back into the
 * CategoryPageFragment that owns it. A refresh resets paging and reloads from page 1, while a
 * reload only asks for the next page. A tap opens the video route, records a click event and
 * submits one feed entry, and all three carry the same source string built from the fragment's
 * category id.
 */
package app.home

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.dbase.bean.VideoInfo
import com.base.commonality.dbase.feed.FeedBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renlefen.home.fragment.CategoryPageFragment

import analytics.EventTracker

import callback.ReloadListener

import com.chad.library.adapter.base.listener.OnItemClickListener

import state.AppState

class CategoryPageListener(val fragment: CategoryPageFragment) : SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener, ReloadListener {
    override fun onRefresh() {
        // Paging state is reset before refreshData so the fragment fetches page 1 again and allows
        // later page loads.
        fragment.hasMoreData = true
        fragment.pageIndex = 1
        fragment.refreshData()
    }

    override fun reload() {
        fragment.loadNextPage()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter holds VideoInfo items; any other item type throws
        // ClassCastException.
        val videoInfo = adapter.getItem(position) as VideoInfo

        // For a category id of "7" this gives "mainpage_list_7". The same value goes to AppState,
        // the route extra and the feed entry.
        val source = "mainpage_list_" + fragment.categoryId
        AppState.videoSource = source
        ARouter.getInstance().build("/home/VideoActivity")
            .withString("vid", videoInfo.vid ?: "")
            .withString("source",source)
            .navigation()

        val data: MutableMap<String, String> = mutableMapOf()
        // A null vid becomes an empty string here, as it does in the route extra and the feed
        // entry.
        data["value"] = videoInfo.vid ?: ""
        EventTracker.trackWithOptions("Poster_Click", data, 12)
        // Each tap submits one entry with exposeTime "0" and a fresh id from generateId, keyed by
        // the same source string.
        fragment.getViewModel().submitFeeds(
            arrayListOf(
                FeedBean(
                    vid = videoInfo.vid ?: "",
                    exposeTime = "0",
                    type = "2",
                    block = fragment.categoryName ?: "",
                    source = "mainpage_list_" + fragment.categoryId,
                    msgId = CategoryPageFragment.generateId()
                )
            ), "mainpage_list_" + fragment.categoryId
        )

    }

}
