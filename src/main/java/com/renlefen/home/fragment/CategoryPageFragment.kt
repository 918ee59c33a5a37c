/*
 * Shows one category's video grid, loads it page by page and batches exposure records for
 * submission. Scrolling drives two paths: onScrolled scans the visible range through
 * reportVisibleItems and collectExposure into pendingFeeds, while a stop in scrolling flushes that
 * batch to the view model and loads the next page when near the end. Exposure keys and feed tags
 * all use "mainpage_list_" followed by categoryId. A video is queued only after
 * CategoryPageExposureListener has put its key in reportedVids, and at most once per key. The
 * @Synchronized methods and reportVisibleItems share the fragment's monitor, which guards
 * pendingFeeds and the remembered visible range.
 */
package com.renlefen.home.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dispatch.CallbackSuccessListener
import app.dispatch.GenericTaskRunnable
import app.home.CategoryPageListener
import app.ui.loadstate.LoadStateHelper
import helpers.RecyclerViewHelper
import decoration.ItemSpace
import datacache.DataHolder
import app.AppContext
import com.base.commonality.RxBus
import com.base.commonality.dbase.bean.VideoInfo
import com.base.commonality.dbase.feed.FeedBean
import com.base.commonality.event.ActivityOnStop
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.base.commonality.utils.ScreenUtils
import com.common.R
import com.common.base.BaseMvvmFragment
import com.common.evnets.RefreshCategoryEvent
import com.common.viewmodel.BaseViewModel
import com.common.widget.loadCallBack.LoadingCallback
import com.common.widget.recyclerview.MyGridLayoutManager
import com.common.widget.recyclerview.UniversalItemDecoration
import com.renlefen.home.adapter.HomeVideoPageAdapter
import com.renlefen.home.databinding.FragmentCategoryBinding
import com.renlefen.home.viewmodel.CategoryViewModel
import com.kingja.loadsir.core.LoadService
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.launch

class CategoryPageFragment : BaseMvvmFragment<FragmentCategoryBinding, CategoryViewModel>() {

    /**
     * Read from the "id" argument in initViews; while it is null, loadNextPage, refreshData and
     * the retry callback send no request.
     */
    @JvmField var categoryId: String? = null

    var categoryName: String? = null

    @JvmField var loadService: LoadService<*>? = null

    private var scrollState = 0
    @JvmField var pageIndex: Int = DEFAULT_VALUE
    @JvmField var adapter: HomeVideoPageAdapter? = null

    /**
     * Set true when a batch is submitted; while it stays true, flushFeeds submits nothing, so
     * batches go out one at a time.
     */
    @Volatile
    @JvmField var  loading = false

    /**
     * True only when lazyData finds the debug flag on and a stored tab id; loadNextPage then stops
     * after clearing the cache.
     */
    @JvmField var useCache:Boolean =false

    var hasMoreData :Boolean = true

    /**
     * Anchor vid for refresh loads; the refresh event empties it, and refreshData and the retry
     * callback copy it into loadedVid.
     */
    @JvmField var refreshVid: String? = ""

    /**
     * Anchor vid sent with next-page loads, equal to refreshVid as of the last refresh or retry.
     */
    @JvmField var loadedVid: String? = ""

    /**
     * Last completely visible position, updated on each scroll. It is null only when a staggered
     * layout reports no positions, which the paging check treats as 0; -1 blocks paging.
     */
    private var lastVisibleItem: Int? = DEFAULT_VALUE

    /**
     * Read as 1 or 2: it sets the span size, the decoration spacing and the step of the exposure
     * scan.
     */
    @JvmField var columnCount: Int = 1

    /**
     * Stored tab id filled in lazyData and forwarded with every loadFeeds call made here.
     */
    @JvmField var cachedTabId: String ="";

    /** Until the first list result builds the adapter. */
    @JvmField var firstLoad = true

    /**
     * Exposure records waiting for the next flush; filled by collectExposure and emptied by
     * flushFeeds.
     */
    @Volatile
    private var pendingFeeds = CopyOnWriteArrayList<FeedBean>()

    /**
     * Scoped to the activity but keyed by a fresh random UUID, so each fragment instance gets its
     * own CategoryViewModel instead of sharing one.
     */
    @get:JvmName("lazyViewModel") private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(UUID.randomUUID().toString(), CategoryViewModel::class.java)
    }
    override fun createViewModel(): CategoryViewModel? {
        return getViewModel()
    }

    /** 曝光数据 */
    @Volatile
    private var exposureTimes = ConcurrentHashMap<String, Long>()

    /**
     * Keys marked by CategoryPageExposureListener with the time of marking; collectExposure only
     * queues videos whose key is already here.
     */
    @Volatile
    var reportedVids = ConcurrentHashMap<String, Long>()

    /**
     * The range last scanned by reportVisibleItems; -1 means nothing has been scanned, so the next
     * scan always reports.
     */
    var lastLastVisible = -1

    var lastFirstVisible = -1

    override fun getViewBinding(layoutInflater: LayoutInflater, group: ViewGroup?): FragmentCategoryBinding {
        return FragmentCategoryBinding.inflate(layoutInflater)
    }

    override fun initViews(view: View) {
        // When the activity stops, every pending exposure is flushed, whatever the batch size.
        disposer.add(RxBus.toFlowable(ActivityOnStop::class.java).subscribe(
            CallbackSuccessListener(
                11
            ) { event ->
                lifecycleScope.launch {
                    flushFeeds(0)
                }
            },  CallbackSuccessListener(
                12
            ) { e -> }
            )
       )

        // A refresh request drops the stored tab id and the anchor vid before reloading, so the
        // reload starts from an empty anchor.
        disposer.add(RxBus.toFlowable(RefreshCategoryEvent::class.java).subscribe(
            CallbackSuccessListener(
                13
            ) { event ->
                lifecycleScope.launch {
                    SPUtils.getInstance().putBoolean(SPUtils.NEED_REFRESH, false)
                    SPUtils.getInstance().putString("TAB_CACHE_ID_" + categoryId, "")
                    refreshVid = ""
                    L.e("RefreshCategoryEvent--->RefreshCategoryEvent")
                    refreshData()
                }
            },  CallbackSuccessListener(
                14
            ) { e -> }
           )
        )


        // Retry from the load-state view shows the loading callback and reloads as a refresh
        // anchored on refreshVid.
        loadService = LoadStateHelper.registerWithListener(mBinding.swipeRefresh)
        {
            loadService?.showCallback(LoadingCallback::class.java)
            categoryId?.let {
                loadedVid = refreshVid
                getViewModel().loadFeeds(it, refreshVid ?: "", "mainpage_list_$it",cachedTabId, pageIndex,isRefreshLoad = true)
            }
        }


        arguments?.let {
            categoryId = it.getString("id")
            categoryName = it.getString("name")
            it.getInt("pos")
        }
        mBinding.swipeRefresh.setOnRefreshListener(CategoryPageListener(this))
        mBinding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(AppContext.get(), R.color._FF0A58FF))
        var manager = MyGridLayoutManager(requireActivity())
        // Gives each item 2 spans with one column and 1 span with two columns.
        manager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 2/ columnCount
                }
            }

        mBinding.crv.setLayoutManager(
           manager
        )

        adapter?.setOnItemClickListener(CategoryPageListener(this))
        mBinding.crv.setHasFixedSize(true)
        mBinding.crv.setItemAnimator(null)
        mBinding.crv.setItemViewCacheSize(20)
        adapter?.setHasStableIds(true)
        // With two columns, even positions get 10dp top and 5dp bottom, odd positions the reverse,
        // and 10dp on both sides. With one column, data items get 5dp all round, while positions
        // past the data size get only side spacing.
        mBinding.crv.addItemDecoration(object : UniversalItemDecoration() {
            override fun getItemSpace(position: Int): ItemSpace {
                val float = ItemSpace()
                if(columnCount==2){
                    float.left = ScreenUtils.dip2px(AppContext.get(), 10f)
                    float.right = ScreenUtils.dip2px(AppContext.get(), 10f)
                    if(position%2==0){
                        float.top = ScreenUtils.dip2px(AppContext.get(), 10f)
                        float.bottom = ScreenUtils.dip2px(AppContext.get(), 5f)
                    }else if(position%2==1){
                        float.top = ScreenUtils.dip2px(AppContext.get(), 5f)
                        float.bottom = ScreenUtils.dip2px(AppContext.get(), 10f)
                    }
                }else{
                    val size = adapter?.data?.size ?: 0
                    if (position < size) {
                        float.left = ScreenUtils.dip2px(AppContext.get(), 5f)
                        float.top = ScreenUtils.dip2px(AppContext.get(), 5f)
                        float.bottom = ScreenUtils.dip2px(AppContext.get(), 5f)
                        float.right = ScreenUtils.dip2px(AppContext.get(), 5f)
                    } else {
                        float.left = ScreenUtils.dip2px(AppContext.get(), 5f)
                        float.right = ScreenUtils.dip2px(AppContext.get(), 5f)
                    }
                }

                float.mode = 0
                return float
            }
        })
        mBinding.crv.setNestedScrollingEnabled(true);
        mBinding.crv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Remembered so collectExposure can tell whether the list is idle before flushing.
                scrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Submits only when more than two records are waiting; smaller batches wait
                    // for the next stop, a pause or the activity stopping.
                    flushFeeds(2)
                }
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    val childCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    // Fires when the last fully visible position is itemCount - 4 or later; -1
                    // (nothing fully visible or unknown manager) never triggers. With 24 items,
                    // stopping with item 20 or a later one last fully visible loads the next page.
                    if ((lastVisibleItem == null || lastVisibleItem != -1) && childCount > 0 && (lastVisibleItem
                            ?: 0) >= totalItemCount - 4
                    ) {
                        // loadNextPage clears the cache, then requests a page unless useCache is
                        // set.
                        loadNextPage()
                    }
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll step rescans for exposure; reportVisibleItems returns early while
                // the visible range is unchanged.
                reportVisibleItems(this@CategoryPageFragment, recyclerView, columnCount)
                val layoutManager = recyclerView.layoutManager
                lastVisibleItem = when (layoutManager) {
                    is LinearLayoutManager -> layoutManager.findLastCompletelyVisibleItemPosition()
                    is GridLayoutManager -> layoutManager.findLastCompletelyVisibleItemPosition()
                    is StaggeredGridLayoutManager -> {
                        // Takes the furthest completely visible position across spans; spans
                        // ending at 7 and 9 give 9.
                        val lastPositions =
                            IntArray(layoutManager.spanCount)
                        layoutManager.findLastCompletelyVisibleItemPositions(lastPositions)
                            lastPositions
                                .maxOrNull()
                    }
                    else -> {
                        // -1 keeps the paging check from firing for unsupported managers.
                        L.d("不支持的LayoutManger")
                        -1
                    }
                }
            }
        })
        RecyclerViewHelper.attach(mBinding.crv, CategoryPageListener(this))
    }

    // 调用 flushFeeds 方法的时机：页面可见性变化、列表状态改变、页面滚动停止等。
    @Synchronized
    fun flushFeeds(minSize: Int) {
        // minSize sets the threshold: 0 flushes any non-empty batch, 2 needs at least three
        // records. The batch is copied, then cleared under the fragment's lock, so records added
        // later go to the next batch.
        if (pendingFeeds.isNotEmpty() && pendingFeeds.size > minSize && !loading) {
            loading = true
            val list = ArrayList<FeedBean>()
            // 将待处理的 FeedBean 添加到列表(list)中
            list.addAll(pendingFeeds)
            // 清空当前待处理的 FeedBean 列表(pendingFeeds)
            pendingFeeds.clear()
            // The batch is tagged with the same category key used for exposure bookkeeping.
            getViewModel().submitFeeds(list, "mainpage_list_${categoryId}")
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    fun getViewModel(): CategoryViewModel {
        return viewModel
    }

    fun loadNextPage() {
        // The cache is cleared even when useCache then skips the request.
        DataHolder.clearCache("mainpage_list_${categoryId}")
        if(useCache){
            return
        }

        // Next pages are anchored on loadedVid and sent as non-refresh loads.
        categoryId?.let { id ->

            getViewModel().loadFeeds(id, loadedVid ?: "", "mainpage_list_${categoryId}",cachedTabId,pageIndex, isRefreshLoad = false)
        }
    }

    /**
     * Queues one FeedBean per key the first time a reported video shows in the scanned range;
     * exposureTimes keeps that first time, so later scans skip the key. Videos with a null or
     * empty vid are ignored.
     */
    @Synchronized
    private fun collectExposure(videoInfo: VideoInfo?) {
        videoInfo?.let { item ->
            val vid = item.vid
            if (!vid.isNullOrEmpty()) {
                if (!exposureTimes.containsKey(item.vid+"mainpage_list_${categoryId}")) {
                    if (reportedVids.containsKey(item.vid+"mainpage_list_${categoryId}")) {
                        exposureTimes[item.vid+"mainpage_list_${categoryId}"] = System.currentTimeMillis()
                        val feedBean = FeedBean(0, item.vid ?: "", "0", "1", categoryName ?: "","mainpage_list_${categoryId}",generateId())
                        pendingFeeds.add(feedBean)
                    }
                }
            }
        }
        // Runs even when nothing was queued, so an idle list can submit records left from earlier
        // scans.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            flushFeeds(2)
        }
    }

    /**
     * Clears the category cache, then reloads as a refresh and records refreshVid as the anchor
     * for later next-page loads.
     */
    fun refreshData() {
        DataHolder.clearCache("mainpage_list_${categoryId}")
        categoryId?.let { id ->
            loadedVid = refreshVid
            L.e("refreshVid:$refreshVid")
            getViewModel().loadFeeds(id, refreshVid ?: "", "mainpage_list_${categoryId}", cachedTabId,pageIndex,isRefreshLoad = true)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * 滑动或者reload后，汇报所有可见的Item
         *
         * @param fragment 当前页面
         * @param view recycler view
         * @param step 遍历步长
         */
        internal fun reportVisibleItems(
            fragment: CategoryPageFragment,
            view: RecyclerView,
            step: Int
        ) {
            // Locks the same monitor as flushFeeds and collectExposure, so the range check, the
            // range update and the queueing are not interleaved with a flush.
            synchronized(fragment) {
                val layoutManager = view.layoutManager
                // Only grid managers are scanned; other layouts report nothing.
                if (layoutManager is GridLayoutManager) {
                    val items = fragment.adapter?.data
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val lastVisible = layoutManager.findLastVisibleItemPosition()

                    // 若上次上报的区间和本次一致，不再汇报
                    if ((firstVisible != fragment.lastFirstVisible || lastVisible != fragment.lastLastVisible)
                        && firstVisible <= lastVisible
                    ) {
                        // Stored before scanning, so the same range on the next scroll is skipped;
                        // a range whose first position is after its last is never stored.
                        fragment.lastFirstVisible = firstVisible
                        fragment.lastLastVisible = lastVisible
                        if (items != null) {
                            // With step 2 each pass takes a pair: range 3..7 visits 3, 5 and 7 and
                            // collects items 3 to 8, item 8 only if it exists in the data. With
                            // step 1 each index is collected once. Indices outside the data are
                            // skipped.
                            for (i in firstVisible..lastVisible step step) {
                                if (step == 2 && items.size > i && i >= 0) {
                                    fragment.collectExposure(items[i])
                                    if (items.size > i + 1) {
                                        fragment.collectExposure(items[i + 1])
                                    }
                                } else if (items.size > i && i >= 0) {
                                    fragment.collectExposure(items[i])
                                }
                            }
                        }
                    }
                }
            }
        }

        fun generateId(): String {
            // Current milliseconds followed by a random four-digit number from 1000 to 9998, so
            // ids made in the same millisecond usually differ.
            return System.currentTimeMillis().toString() + ThreadLocalRandom.current().nextInt(1000, 9999)
        }
    }

    override fun lazyData() {
        // The stored tab id is used only when the debug flag is set; otherwise useCache is false.
        var isDebug =false
        if (categoryId != null) {
            isDebug = SPUtils.getInstance().getBoolean(SPUtils.IS_DEBUG, false)
        }
        if(categoryId != null && isDebug){
            var storedTabId = SPUtils.getInstance().getString("TAB_CACHE_ID_" + categoryId,"")
            if(storedTabId.length>0) {
                cachedTabId = SPUtils.getInstance().getString("TAB_CACHE_ID_" + categoryId);
                useCache = true
            }else{
                useCache = false
            }
        }else{
            useCache = false
        }

        // Runs GenericTaskRunnable 50 ms later on the calling thread's looper.
        Handler().postDelayed(GenericTaskRunnable(this, 10), 50)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dropping the adapter makes the null checks elsewhere skip item access after destruction.
        adapter = null
    }


    override fun onPause() {
        // Pause submits every pending record regardless of count before saving the position.
        flushFeeds(0)
        val layoutManager = mBinding.crv.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so grid managers pass this check.
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            val lastVisibleItemPosition =
                layoutManager.findLastCompletelyVisibleItemPosition()
            if (lastVisibleItemPosition != -1 && adapter != null) {
                val items =
                    if (adapter == null) 0 else adapter!!.data.size
                if (items > lastVisibleItemPosition && adapter != null) {
                    val info = adapter!!.data[lastVisibleItemPosition]
                    val vid = info.vid
                    // Stores the vid of the last completely visible item under the tab key, which
                    // lazyData reads back in debug mode and the refresh event empties.
                    SPUtils.getInstance()
                        .putString("TAB_CACHE_ID_" + categoryId, vid)
                }
            }
        }

        super.onPause()
    }


    override fun registerEvent() {
        super.registerEvent()

        val state = Lifecycle.State.STARTED

        val submitState = viewModel.submitState
        // Collector 1 handles submit results and 0 handles list pages; both collect only while at
        // least STARTED.
        lifecycleScope.launch {
            submitState.flowWithLifecycle(lifecycle, state)
                .collect(CategoryStateCollector(this, this@CategoryPageFragment, 1))
        }

        val listState = viewModel.listState
        lifecycleScope.launch {
            listState.flowWithLifecycle(lifecycle, state)
                .collect(CategoryStateCollector(this, this@CategoryPageFragment, 0))
        }
    }

}
