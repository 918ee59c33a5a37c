/*
 * A feedback screen opened through the router path receives optional source, vid and dramaNum
 * extras, shows localized titles, and sends the typed text through the view model's saveFeedback
 * when Submit is tapped. The outcome returns on the view model's feedbackFlow, which registerEvent
 * collects. init must inject the extras before anything reads them.
 */
package com.renlefen.home.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.utils.L
import com.bumptech.glide.setDebouncedClick
import com.common.R
import com.common.base.BaseMvvmActivity
import com.common.viewmodel.BaseViewModel
import com.renlefen.home.databinding.ActivityFeedBackBinding
import com.renlefen.home.model.FeedBackRequest
import com.renlefen.home.viewmodel.VideoViewModel
import analytics.CompositeHelper
import core.hideSoftInput
import kotlinx.coroutines.launch
import search.SearchTextWatcher

@Route(path = "/home/FeedBackActivity")
class FeedBackActivity : BaseMvvmActivity<ActivityFeedBackBinding>() {

    /**
     * Filled by ARouter from the "source" extra. It stays null when the caller omits it, and the
     * submit handler then sends an empty string.
     */
    @JvmField
    @Autowired(name = "source")
    var source: String? = null

    @JvmField
    @Autowired(name = "vid")
    var vid: String? = null

    @JvmField
    @Autowired(name = "dramaNum")
    var dramaNum: String? = null

    /**
     * The viewModels() delegate scopes the model to this activity, so it survives configuration
     * changes.
     */
    private val viewModel: VideoViewModel by viewModels()

    /**
     * Hands the activity-scoped model to the base class.
     */
    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * Nothing loads when the screen opens; only the submit click sends a request.
     */
    override fun requestData() {
    }

    override fun registerEvent() {
        super.registerEvent()
        lifecycleScope.launch {
            // Collection runs only while the screen is at least STARTED and is cancelled when it
            // stops, so no dialog is built for a stopped screen.
            // Closing the dialog in any way leaves the screen
            viewModel.feedbackFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(SearchStateCollector(this, this@FeedBackActivity, 3))
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityFeedBackBinding {
        return ActivityFeedBackBinding.inflate(layoutInflater)
    }

    override fun init() {
        // This must run before the extras are logged or submitted; without it source, vid and
        // dramaNum stay null.
        ARouter.getInstance().inject(this)
        with(mBinding.toolbar) {
            imgBack.visibility = View.VISIBLE
            tvTitle.text = CompositeHelper.getInstance().getStringOrDefault(R.string.txt_help_feedback, "yijianfankui")
        }
        L.e("source:$source vid:$vid dramaNum:$dramaNum")
        mBinding.etContent.apply {
            hint = CompositeHelper.getInstance()
                .getStringOrDefault(R.string.txt_input_problem_desc, "wentixiangqing")
        }
        mBinding.tvDescTitle.text = CompositeHelper.getInstance().getStringOrDefault(R.string.txt_problem_desc, "wentimiaoshu")
        mBinding.tvSubmit.text = CompositeHelper.getInstance().getStringOrDefault(R.string.txt_feed_submit, "tijiao")

        mBinding.etContent.addTextChangedListener(SearchTextWatcher(this, 0))

        // Tapping the root layout drops focus from the input and hides the keyboard.
        mBinding.main.setDebouncedClick {
            mBinding.etContent.clearFocus()
            mBinding.etContent.hideSoftInput(this)
        }
        mBinding.tvSubmit.setDebouncedClick {
            // A null Editable becomes "", and submission goes ahead even when the content is
            // empty.
            val content = mBinding.etContent.text ?: ""
            // The first request argument is always an empty string, and each missing extra is sent
            // as "".
            viewModel.saveFeedback(FeedBackRequest("", content.toString(), source?: "", vid?: "", dramaNum?: ""))
        }
    }
}
