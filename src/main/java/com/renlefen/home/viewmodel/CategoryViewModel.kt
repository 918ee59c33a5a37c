package com.renlefen.home.viewmodel

import com.base.commonality.base.bean.ReqState
import com.base.commonality.dbase.feed.FeedBean
import com.common.viewmodel.BaseViewModel
import com.renlefen.home.model.VideoExposeRequest
import com.renlefen.home.repo.CategoryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One category page's list and its exposure reports. Every page of the list (the first one,
 * which replaces, and later ones, which append) arrives on listState; the outcome of each
 * exposure submit arrives on submitState.
 */
class CategoryViewModel : BaseViewModel() {

    private val repository = CategoryRepository()

    /** The page whose result is arriving: 1 means the list starts again. */
    @JvmField
    var page = 1

    /** The last page that arrived; a failed page is asked for again, not skipped. */
    private var loadedPage = 0

    private var listJob: Job? = null

    private val listChannel = Channel<Any?>()
    val listState: Flow<Any?> = listChannel.receiveAsFlow()

    private val submitChannel = Channel<Any?>()
    val submitState: Flow<Any?> = submitChannel.receiveAsFlow()

    /**
     * Asks for the first page (isRefreshLoad) or the one after the last that arrived, of the
     * category id listed from vid on. A next page is not asked for while another is on its way.
     * cachedTabId and pageIndex are the page's debug cache id and its own counter; they are not sent.
     */
    fun loadFeeds(id: String, vid: String, source: String, cachedTabId: String, pageIndex: Int, isRefreshLoad: Boolean) {
        if (!isRefreshLoad && listJob?.isActive == true) return
        val next = if (isRefreshLoad) 1 else loadedPage + 1
        listJob = requestDataWithSingleFlowPlus(channel = listChannel) {
            val result = repository.getHomeVideoList(
                linkedMapOf("blockId" to id, "page" to next, "pageSize" to PAGE_SIZE, "vid" to vid)
            )
            page = next
            if (result.state == ReqState.Success) loadedPage = next
            result
        }
    }

    /** Reports shown (type "1") or tapped (type "2") cards of the list tagged source. */
    fun submitFeeds(feeds: MutableList<FeedBean>, source: String) {
        requestDataWithSingleFlowPlus(channel = submitChannel) {
            repository.saveVideoExpose(VideoExposeRequest(feeds, source))
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
