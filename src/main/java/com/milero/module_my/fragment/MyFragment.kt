/*
 * Builds the profile page: navigation entries, app version, a contact email and a VIP card whose
 * look follows the user data cached in AppState. Showing the page, through onResume or
 * onHiddenChanged, asks the activity-scoped MyViewModel to request user info. registerEvent
 * collects userInfoFlow while the fragment is started, stores each successful result in
 * AppState.userData and redraws through updateUserInfo. updateUserInfo also runs right away on
 * resume with the cached data, and on an EventBus RequestInfo of version 3, which arrives only
 * between onStart and onStop.
 */
package com.milero.module_my.fragment

import analytics.CompositeHelper
import analytics.EventTracker
import analytics.RequestInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.base.commonality.base.bean.UserData
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.utils.AppUtils
import com.base.commonality.utils.SPUtils
import com.bumptech.glide.setOnClickAction
import com.bumptech.glide.setInvisible
import com.bumptech.glide.setDebouncedClick
import com.bumptech.glide.setVisible
import com.common.R as CommonR
import com.common.base.BaseMvvmFragment
import com.common.model.LanguageLogRequest
import com.common.route.RouteUtils
import com.common.viewmodel.BaseViewModel
import com.facebook.fresco.helper.Phoenix
import com.milero.module_my.R
import com.milero.module_my.databinding.FragmentMyBinding
import com.milero.module_my.viewmodel.MyViewModel
import app.AppContext
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.AppState

@Route(path = "/my/MyFragment")
class MyFragment : BaseMvvmFragment<FragmentMyBinding, MyViewModel>() {

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance; the
     * lazy getter must first run after attach, because requireActivity throws before it.
     */
    private val mMyViewModel: MyViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MyViewModel::class.java)
    }

    /**
     * Hands the base class the same shared instance instead of building a separate one.
     */
    override fun createViewModel(): MyViewModel = getMyViewModel()

    fun getMyViewModel(): MyViewModel {
        return mMyViewModel
    }

    override fun initViews(view: View) {
        mBinding.toolbar.toolbarLayout.setBackgroundColor(Color.parseColor("#000000"))

        Phoenix.with(mBinding.ivDefault).load(R.mipmap.ic_launcher2_round)

        // When updateUserInfo finds vipSw equal to 0, it disables this card, so a disabled view
        // delivers no click.
        mBinding.clVipTop.setDebouncedClick {
            ARouter.getInstance().build("/my/VipActivity").withString("source", "profile").navigation()
        }

        mBinding.cdvHistory.setOnClickAction {
            EventTracker.trackWithOptions("i_MePage_Recent_Click")
            ARouter.getInstance().build("/my/HisActivity").navigation()
        }
        mBinding.cdvAbout.setOnClickAction {
            ARouter.getInstance().build("/my/AboutActivity").navigation()
        }

        mBinding.cdvLanguage.setDebouncedClick {
            ARouter.getInstance().build("/app/LanguageActivity").navigation()
            // Sends the second argument 2 here, where the page-shown log in onHiddenChanged sends
            // 1.
            getMyViewModel().saveLanguageLogs(LanguageLogRequest(2, 2, ""))
        }

        // A null version name falls back to an empty string, so the label reads just "v".
        mBinding.tvVersion.text = "v" + (AppUtils.getVersionName(AppContext.get()) ?: "")


        mBinding.cdvEmail.setDebouncedClick {
            // Both calls read the same stored email; it is an empty string when none was saved.
            AppUtils.copyText(requireActivity(), SPUtils.getInstance().getString(SPUtils.MY_EMAIL, ""))
            AppUtils.sendEmail(requireActivity(), SPUtils.getInstance().getString(SPUtils.MY_EMAIL, ""))
        }

        mBinding.llDebug.setDebouncedClick {
            RouteUtils.navigate("/my/DebugActivity")
        }
        // Shows the debug entry only when the stored flag is true; otherwise the visibility set in
        // the layout stays.
        if (SPUtils.getInstance().getBoolean(SPUtils.IS_DEBUG, false)) {
            mBinding.llDebug.visibility = View.VISIBLE
        }

    }

    override fun init() {

    }


    override fun initView(state: Bundle?) {}
    override fun lazyData() {}


    private fun updateUserInfo() {
        // With no cached userData, nothing is appended after the guest prefix.
        mBinding.user.text = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.my_yk, "youke") + (if (AppState.userData != null) AppState.userData!!.user_info?.user_id else "")
        mBinding.tvHis.text = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.my_history, "guankanlishi")
        mBinding.tvAbout.text = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.about_us, "guanyuwomen")
        mBinding.tvLanguage.text = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.txt_language, "yuyan")
        mBinding.tvEmail.text = SPUtils.getInstance().getString(SPUtils.MY_EMAIL, "")
        mBinding.tvContactUs.text = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.txt_contact_us, "lianxiwomen")

        // These two values come from the cached AppState data, not from a new request; a vipStatus
        // other than 1, 2 or 3, null included, matches no branch and leaves the card as last
        // drawn.
        val vipStatus: Int? = AppState.userData?.user_info?.vipStatus
        val vipEndTime = AppState.userData?.user_info?.vipEndTime

        when (vipStatus) {
            1 -> { // "已订阅"
                mBinding.ivHeadCover.setVisible()
                mBinding.clVipTop.isSelected = true
                mBinding.tvBuy.isSelected = true
                mBinding.tvBuy.text = CompositeHelper.getInstance().getStringOrDefault(R.string.txt_renewal_now, "lijixufei")
                mBinding.user.isSelected = false
                mBinding.tvVipData.text = CompositeHelper.getInstance().getStringOrDefault(R.string.txt_term_of_validity, "youxiaoqidao") + ": " + vipEndTime
            }

            // Same hidden cover and selection states as status 3, but the button keeps the renewal
            // text instead of the buy text.
            2 -> {
                mBinding.ivHeadCover.setInvisible()
                mBinding.clVipTop.isSelected = false
                mBinding.tvVipData.text = ""
                mBinding.tvBuy.isSelected = false
                mBinding.user.isSelected = true
                mBinding.tvBuy.text = CompositeHelper.getInstance().getStringOrDefault(R.string.txt_renewal_now, "lijixufei")
            }

            3 -> { // "未订阅"
                mBinding.ivHeadCover.setInvisible()
                mBinding.tvBuy.isSelected = false
                mBinding.clVipTop.isSelected = false
                mBinding.tvVipData.text = ""
                mBinding.user.isSelected = true
                mBinding.tvBuy.text = CompositeHelper.getInstance().getStringOrDefault(R.string.txt_buy_now, "lijigoumai")
            }
        }

        // A vipSw of 0 disables the card; if the user is also not subscribed, the card turns
        // black, the buy button hides and the name turns white.
        val is_cheak_subscription = AppState.userData?.user_info?.vipSw == 0
        if (is_cheak_subscription) {
            mBinding.clVipTop.setEnabled(false)
            if (vipStatus != 1) {
                mBinding.clVipTop.setBackgroundResource(R.color.black)
                mBinding.tvBuy.setInvisible()
                mBinding.user.setTextColor(Color.parseColor("#ffffff"))
            }
        }

    }


    /**
     * Inflates without a parent and without attaching, so the root's layout params are not
     * generated from the container.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentMyBinding {
        return FragmentMyBinding.inflate(layoutInflater, null, false)
    }


    /**
     * Show and hide transactions, such as tab switches, call this without running onResume again,
     * so the page-shown tracking and the user refresh are repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            EventTracker.trackWithOptions("i_MePage_Show")
            getMyViewModel().saveLanguageLogs(LanguageLogRequest(2, 1, ""))
            getMyViewModel().requestUserInfo()
        }


    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart is paired with unregistration in onStop, so the fragment is
        // never registered twice and gets events only while started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: RequestInfo?) {
        // Null events and any version other than 3 are ignored.
        if (messageEvent != null && messageEvent.version == 3) {
            updateUserInfo()
        }
    }


    override fun onResume() {
        super.onResume()
        // Redraws from the cached data first; the fresh result arrives later through userInfoFlow.
        EventTracker.trackWithOptions("i_MePage_Show")
        updateUserInfo()
        getMyViewModel().requestUserInfo()
    }

    override fun registerEvent() {
        super.registerEvent()

        // flowWithLifecycle cancels collection below STARTED and restarts it on the next start; a
        // failed result keeps the old AppState data but still triggers a redraw.
        lifecycleScope.launch {
            getMyViewModel().userInfoFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                if (it.isSuccess) AppState.userData = it.data as UserData?
                updateUserInfo()
            }
        }

    }

    companion object {
        const val DEFAULT_STATE = 0

    }

}
