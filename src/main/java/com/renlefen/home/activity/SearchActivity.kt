/*
 * Runs a video search screen: typed keywords go to VideoViewModel, and its results,
 * recommendations and home list come back through three flows. registerEvent collects each flow
 * only while the activity is at least STARTED, and passes every state to a SearchStateCollector
 * tagged 0, 1 or 2. init first injects routing extras, then wires the edit box, refresh, load-more
 * and item-click listeners; every one of these except the text watcher, editor listener and clear
 * button is a SearchListener told apart by an index. keyword, page and loadMoreView are @JvmField,
 * so other classes read and write them as plain fields.
 */
package com.renlefen.home.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import analytics.CompositeHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.utils.SPUtils
import com.bumptech.glide.setGone
import com.bumptech.glide.setDebouncedClick
import com.bumptech.glide.setVisible
import com.base.commonality.dbase.bean.VideoInfo
import com.common.R as CommonR
import com.common.base.BaseMvvmActivity
import com.common.viewmodel.BaseViewModel
import com.common.widget.recyclerview.DefineLoadMoreView
import com.common.widget.recyclerview.MyLinearLayoutManager
import com.renlefen.home.R
import com.renlefen.home.adapter.SearchAdapter
import com.renlefen.home.databinding.ActivitySearchBinding
import com.renlefen.home.model.RecommendRequest
import com.renlefen.home.model.VideoSearchRequest
import com.renlefen.home.viewmodel.VideoViewModel
import kotlinx.coroutines.launch
import loadmore.bindLoadMoreView
import search.SearchEditorActionListener
import search.SearchListener
import search.SearchTextWatcher
import state.AppState

/**
 * @desc search
 */
@Route(path = "/home/SearchActivity")
class SearchActivity : BaseMvvmActivity<ActivitySearchBinding>() {
    /**
     * Stays null until init calls ARouter inject; after that it sets the input hint and is
     * compared in search.
     */
    @JvmField
    @Autowired
    var defaultSearchKey: String? = null

    /**
     * The JvmName avoids a clash with the getViewModel() override below, which has the same JVM
     * name and no parameters.
     */
    @get:JvmName("getSearchViewModel")
    val viewModel: VideoViewModel by viewModels()
    @JvmField
    var keyword = ""
    /**
     * Sent by requestRecommend only; search reads viewModel.page instead.
     */
    @JvmField
    var page = 1

    /**
     * Passed to recommendAdapter's constructor; the other two adapters each start with their own
     * new empty list.
     */
    val searchResults = ArrayList<VideoInfo>()
    val searchResultAdapter by lazy {
        SearchAdapter(ArrayList())
    }
    /**
     * rankStyle is set before notifyDataSetChanged, so the first layout of the adapter already
     * uses it.
     */
    val defaultAdapter by lazy {
        SearchAdapter(ArrayList()).apply {
            rankStyle = 0
            notifyDataSetChanged()
        }
    }
    val recommendAdapter by lazy {
        SearchAdapter(searchResults).apply {
            rankStyle = 1
            notifyDataSetChanged()
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun registerEvent() {
        super.registerEvent()
        // flowWithLifecycle stops collecting below STARTED and restarts when the activity is
        // started again.
        lifecycleScope.launch {
            viewModel.recommendFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(SearchStateCollector(this, this@SearchActivity, 0))
        }
        lifecycleScope.launch {
            viewModel.homeVideoListFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(SearchStateCollector(this, this@SearchActivity, 1))
        }
        lifecycleScope.launch {
            viewModel.searchFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(SearchStateCollector(this, this@SearchActivity, 2))
        }
    }

    override fun init() {
        ARouter.getInstance().inject(this)
        defaultSearchKey?.let {
            mBinding.etSearch.hint = it
        }
        mBinding.etSearch.addTextChangedListener(
            SearchTextWatcher(this, 1)
        )
        mBinding.etSearch.setOnEditorActionListener(
            SearchEditorActionListener(this)
        )
        mBinding.rvResult.adapter = searchResultAdapter
        mBinding.rvResult.layoutManager = MyLinearLayoutManager(this)
        mBinding.swipeRefresh.setOnRefreshListener(SearchListener(this, 0))
        // Only rvResult's load-more view is kept; the one returned for rvRecommend is discarded.
        loadMoreView = mBinding.rvResult.bindLoadMoreView(
            SearchListener(this, 1)
        )
        mBinding.rvRecommend.bindLoadMoreView(
            SearchListener(this, 2)
        )
        mBinding.swipeRecommendRefresh.setOnRefreshListener(
            SearchListener(this, 3)
        )
        // Both views are inflated without a parent, then added to recommendAdapter as headers in
        // this order: the empty view, then the footer text.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_search_empty, null, false)
        val emptyViewFooter = LayoutInflater.from(this).inflate(R.layout.layout_empty_txt, null, false)
        mBinding.rvRecommend.adapter = recommendAdapter
        mBinding.rvRecommend.layoutManager = MyLinearLayoutManager(this)
        recommendAdapter.addHeaderView(emptyView)
        recommendAdapter.addHeaderView(emptyViewFooter)
        emptyView.findViewById<TextView>(R.id.tag1).apply {
            text = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.txt_not_found, "weizhaodao")
        }
        // Starting state: results are hidden and the hot-search list and its title are shown, the
        // same state the clear button restores.
        mBinding.swipeRefresh.visibility = View.GONE
        mBinding.rvDefault.visibility = View.VISIBLE
        mBinding.ivDefault.visibility = View.VISIBLE
        mBinding.ivDefault.text = CompositeHelper.getInstance()
            .getStringOrDefault(CommonR.string.txt_hot_searches, "remensousuo")

        emptyViewFooter.findViewById<TextView>(R.id.tv_like).text = CompositeHelper.getInstance()
            .getStringOrDefault(CommonR.string.txt_may_like, "cainixihuan")

        // Clear button: back to the hot-search list and empty the input
        mBinding.ivClear.setDebouncedClick {
            mBinding.swipeRefresh.setGone()
            mBinding.rvDefault.setVisible()
            mBinding.ivDefault.setVisible()
            // Clearing edits the text, so the SearchTextWatcher registered above also sees the
            // change.
            mBinding.etSearch.text?.clear()
        }

        defaultAdapter.setOnItemClickListener(SearchListener(this, 4))
        searchResultAdapter.setOnItemClickListener(SearchListener(this, 5))
        recommendAdapter.setOnItemClickListener(SearchListener(this, 6))
    }

    fun requestRecommend() {
        AppState.videoSource = "search"
        // Requests pages of 20 items; with page = 1 it asks for the first 20. videoSource is set
        // before the request is sent.
        viewModel.getRecommendList(RecommendRequest(page, 20, "", "search"))
    }

    override fun getViewModel(): BaseViewModel = viewModel

    @JvmField
    var loadMoreView: DefineLoadMoreView? = null
    /**
     * The parameter shadows the keyword field. Example: with keyword null and defaultSearchKey
     * null, null == null gives default = 1 and name "".
     */
    fun search(keyword: String?) {
        viewModel.searchVideo(
            VideoSearchRequest(
                viewModel.page,
                name = keyword ?: "",
                default = if (keyword == defaultSearchKey) 1 else 0
            )
        )
    }

    companion object {
        /**
         * A null vid is sent as "", and videoSource is set to "search", as in requestRecommend.
         */
        fun openVideo(vid : String?) {
            AppState.videoSource = "search"
            ARouter.getInstance().build("/home/VideoActivity")
                .withString("source", "search")
                .withString("vid", vid ?: "")
                .navigation()
        }
    }

    override fun requestData() {
        // When the debug flag is unset it reads as false. In debug mode the stored SEARCH_VID, or
        // "" if none is stored, is passed instead of "".
        if (SPUtils.getInstance().getBoolean(SPUtils.IS_DEBUG, false)) {
            val vid = SPUtils.getInstance().getString(SPUtils.SEARCH_VID, "")
            viewModel.getHomeVideoList(vid)
        } else {
            viewModel.getHomeVideoList("")
        }
    }
}
