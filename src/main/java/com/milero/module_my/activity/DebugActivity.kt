/*
 * A debug settings screen that presets its radio groups and text field from values stored in
 * SPUtils. It also loads the home tabs through HistoryViewModel into tabInfos, one entry per tab.
 * On confirm it saves the search field and each tab's text back to SPUtils as compact
 * comma-separated strings, then reopens MainActivity. tabInfos is the state shared between the
 * findHomeTab callback and the confirm handler; confirming before that callback runs saves only
 * the search field.
 */
package com.milero.module_my.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.utils.SPUtils
import com.bumptech.glide.setDebouncedClick
import com.common.base.BaseMvvmActivity
import com.common.viewmodel.BaseViewModel
import com.milero.module_my.R
import com.milero.module_my.adapter.DebugAdapter
import com.milero.module_my.databinding.ActivityDebugBinding
import com.milero.module_my.model.DebugTabInfo
import com.milero.module_my.viewmodel.HistoryViewModel
import kotlinx.coroutines.launch
import listeners.DebugCheckedListener
import listeners.DebugSpanModeListener

@Route(path = "/my/DebugActivity")
class DebugActivity : BaseMvvmActivity<ActivityDebugBinding>() {
    private val viewModel: HistoryViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun requestData() {

    }

    /**
     * One entry per home tab, keyed by its SPUtils cache key; the same objects are handed to
     * DebugAdapter and later read for etContent on confirm.
     */
    val tabInfos = ArrayList<DebugTabInfo>()
    override fun init() {
        var searchVid = SPUtils.getInstance()
            .getString(SPUtils.SELECT_VID, "")
        if (searchVid.isNotEmpty()) {
            // A SELECT_VID value is moved into tab id 1's cache key and then cleared, so it is
            // applied only once. With id 1, the key pattern used below gives "TAB_CACHE_ID_1".
            SPUtils.getInstance().putString("TAB_CACHE_ID_1", searchVid)
            SPUtils.getInstance().putString(SPUtils.SELECT_VID, "")
        }
        // Stored value 1, also the default when unset, checks rbSingle; any other stored number
        // checks rbDouble.
        var spanMode = SPUtils.getInstance()
            .getInt(SPUtils.DEBUG_SPAN, 1)
        if (spanMode == 1) {
            mBinding.rbSingle.isChecked = true
        } else {
            mBinding.rbDouble.isChecked = true
        }
        // The listener is attached after the initial check, so presetting the button does not
        // trigger it; rgScreenshot below uses the same listener type with argument 1.
        mBinding.rgSpan.setOnCheckedChangeListener(DebugSpanModeListener(0))

        if (SPUtils.getInstance().getBoolean(SPUtils.IS_SCREEN, false)) {
            mBinding.rbScreenshot.isChecked = true
        } else {
            mBinding.rbUnscreenshot.isChecked = true
        }
        mBinding.rgScreenshot.setOnCheckedChangeListener(DebugSpanModeListener(1))
        if (SPUtils.getInstance().getBoolean(SPUtils.IS_DEBUG, false)) {
            mBinding.rbDebugOpen.isChecked = true
        } else {
            mBinding.rbDebugClose.isChecked = true
        }
        // This group gets DebugCheckedListener with the activity, unlike the two groups above.
        mBinding.rgDebug.setOnCheckedChangeListener(DebugCheckedListener(this))
        //搜索
        var spannableString = SpannableString(
            "4 、《热门》剧集列表展示指定剧集(仅支持英文逗号分隔)"
        )

        // Indices 3 to 7 with exclusive bounds colour characters 3 through 6, the bracketed
        // heading including both brackets.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF0A58")),
            3,
            7,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvSearchClose.text = spannableString
        mBinding.tvSearchClose.movementMethod = LinkMovementMethod.getInstance()
        // Multi-line input is allowed because newlines are accepted as separators and turned into
        // commas on confirm.
        mBinding.etSearch.isSingleLine = false
        // Clearing empties both the stored SEARCH_VID and the field, without waiting for confirm.
        mBinding.tvSearchClose.setDebouncedClick {
            SPUtils.getInstance().putString(SPUtils.SEARCH_VID, "")
            mBinding.etSearch.setText("")
        }

        val searchVids = SPUtils.getInstance()
            .getString(SPUtils.SEARCH_VID, "")

        mBinding.etSearch.setText(searchVids)

        // A null tab list leaves tabInfos empty, and the adapter is still set, with no rows.
        viewModel.findHomeTab(this) {
            if (null != it) {
                for (item in it) {
                    tabInfos.add(
                        DebugTabInfo(
                            "TAB_CACHE_ID_${item.id}",
                            item.name,
                            ""
                        )
                    )
                }
            }
            // viewModelScope runs on the main dispatcher, so the RecyclerView is touched on the UI
            // thread.
            viewModel.viewModelScope.launch {
                mBinding.rvTab.setNestedScrollingEnabled(false)
                mBinding.rvTab.adapter = DebugAdapter(tabInfos)
            }
        }
        mBinding.toolbar.imgBack.visibility = View.VISIBLE
        mBinding.tvSure.setDebouncedClick {
            val etContent = mBinding.etSearch.text.toString()
            if (etContent.isNotEmpty()) {
                // Spaces are removed, full-width commas become ASCII commas, and line breaks
                // become commas. "\r\n" is replaced before "\n" so it yields one comma, not a
                // stray "\r". For example, "1, 2\r\n3" becomes "1,2,3". An empty field stores "".
                SPUtils.getInstance().putString(
                    SPUtils.SEARCH_VID, etContent
                        .replace(" ", "")
                        .replace("，", ",")
                        .replace("\r\n", ",")
                        .replace("\n", ",")
                        .replace(",,", ",")
                )
            } else {
                SPUtils.getInstance().putString(SPUtils.SEARCH_VID, "")
            }
            // Each tab's key is always written, so a tab left blank overwrites any earlier value
            // with "".
            tabInfos.forEach {
                if (it.etContent.isNotEmpty()) {
                    SPUtils.getInstance().putString(
                        it.id, it.etContent
                            .replace(" ", "")
                            .replace("，", ",")
                            .replace("\r\n", ",")
                            .replace("\n", ",")
                            .replace(",,", ",")
                    )
                } else {
                    SPUtils.getInstance().putString(it.id, "")
                }
            }
            // CLEAR_TASK with CLEAR_TOP starts MainActivity with the existing task cleared, and
            // finish() closes this screen too.
            ARouter.getInstance()
                .build("/app/MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
                .navigation()
            finish()
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityDebugBinding {
        return ActivityDebugBinding.inflate(layoutInflater)
    }
}
