/*
 * Shows the watch-history list. init connects pull-to-refresh and load-more to one
 * HistoryRefreshListener and registers a load-state page over the refresh layout. requestData asks
 * the view model for the first page. registerEvent feeds the view model's requestFlow into a
 * UiStateCollector that is given this activity. The adapter and loadService are public fields
 * without getters (@JvmField), and loadService stays null until init has registered it.
 */
package com.milero.module_my.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import analytics.CompositeHelper
import app.ui.loadstate.LoadStateHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.setVisible
import com.common.R
import com.common.base.BaseMvvmActivity
import com.kingja.loadsir.core.LoadService
import com.milero.module_my.adapter.HistoryAdapter
import com.milero.module_my.databinding.ActivityHistoryBinding
import com.milero.module_my.viewmodel.HistoryViewModel
import kotlinx.coroutines.launch
import listeners.HistoryRefreshListener
import listeners.UiStateCollector

/**
 * 观看历史: the series watched, newest first, ten a page. Pull to refresh; more load while the
 * last page came back full.
 */
@Route(path = "/my/HisActivity")
class HistoryActivity : BaseMvvmActivity<ActivityHistoryBinding>() {
    private val historyViewModel: HistoryViewModel by viewModels()

    @JvmField
    val adapter = lazy { HistoryAdapter(ArrayList()) }

    @JvmField
    var loadService: LoadService<Any?>? = null

    override fun getViewModel(): HistoryViewModel = historyViewModel

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityHistoryBinding =
        ActivityHistoryBinding.inflate(layoutInflater)

    override fun init() {
        mBinding.toolbar.tvTitle.text = CompositeHelper.getInstance().getStringOrDefault(R.string.my_history, "guankanlishi")
        mBinding.toolbar.imgBack.setVisible()
        val listener = HistoryRefreshListener(this)
        mBinding.swipeRefresh.setOnRefreshListener(listener)
        mBinding.crv.useDefaultLoadMore()
        mBinding.crv.setLoadMoreListener(listener)
        mBinding.crv.adapter = adapter.value
        // The lambda runs when the load-state page is tapped. It reads loadService at that time,
        // after register has returned and the field is set, so the ?.let only guards against null.
        loadService = LoadStateHelper.register(mBinding.swipeRefresh) {
            loadService?.let { LoadStateHelper.showLoading(it) }
            historyViewModel.requestHistory(true)
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and it starts again
            // each time the activity returns to that state.
            historyViewModel.requestFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(UiStateCollector(this, this@HistoryActivity, 1))
        }
    }

    /** First resume: the first page. */
    override fun requestData() {
        // Shows the loading page before making the same first-page request that a tap on the
        // reload page makes.
        loadService?.let { LoadStateHelper.showLoading(it) }
        historyViewModel.requestHistory(true)
    }
}
