/*
 * Shows the paid-orders list in the same way as the history screen, but with MyViewModel's
 * payHistoryFlow in place of requestFlow. One RecordRefreshListener drives both pull-to-refresh
 * and load-more, and a load-state page covers the refresh layout. A UiStateCollector that is given
 * this activity consumes each answer while the activity is started. The first load asks for the
 * page held in page.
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
import com.milero.module_my.adapter.VipBuyRecordAdapter
import com.milero.module_my.databinding.ActivityRecordBinding
import com.milero.module_my.viewmodel.MyViewModel
import kotlinx.coroutines.launch
import listeners.RecordRefreshListener
import listeners.UiStateCollector

/**
 * 购买记录: the user's paid orders, newest first, paged like the watch history.
 */
@Route(path = "/my/RecordActivity")
class RecordActivity : BaseMvvmActivity<ActivityRecordBinding>() {
    private val recordViewModel: MyViewModel by viewModels()

    /**
     * The page number used by requestData. It starts at 1 and is a public field without a getter.
     */
    @JvmField
    var page = 1

    @JvmField
    val adapter = lazy { VipBuyRecordAdapter(ArrayList()) }

    @JvmField
    var loadService: LoadService<Any?>? = null

    override fun getViewModel(): MyViewModel = recordViewModel

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityRecordBinding =
        ActivityRecordBinding.inflate(layoutInflater)

    override fun init() {
        mBinding.toolbar.tvTitle.text = CompositeHelper.getInstance().getStringOrDefault(R.string.txt_buy_record, "goumaijilu")
        mBinding.toolbar.imgBack.setVisible()
        val listener = RecordRefreshListener(this)
        mBinding.swipeRefresh.setOnRefreshListener(listener)
        mBinding.crv.useDefaultLoadMore()
        mBinding.crv.setLoadMoreListener(listener)
        mBinding.crv.adapter = adapter.value
        // A tap on the reload page shows loading and then goes through the listener's own refresh
        // path, not through a direct call to requestRecord.
        loadService = LoadStateHelper.register(mBinding.swipeRefresh) {
            loadService?.let { LoadStateHelper.showLoading(it) }
            listener.onRefresh()
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        lifecycleScope.launch {
            recordViewModel.payHistoryFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(UiStateCollector(this, this@RecordActivity, 2))
        }
    }

    /** First resume: the first page. */
    override fun requestData() {
        loadService?.let { LoadStateHelper.showLoading(it) }
        // Uses the page field, which is 1 unless something has changed it before the first resume.
        recordViewModel.requestRecord(page)
    }
}
