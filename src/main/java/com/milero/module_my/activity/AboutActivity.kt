/*
 * Builds an about screen whose title and two row labels come from CompositeHelper, each with a
 * fallback string. Each row opens the "/my/WebActivity" route through ARouter with url, type and
 * title extras. Two tap counters live as locals in init and are captured by both label click
 * handlers. After every tap, both counts go to unlockDeveloperMode, which sets a persisted debug
 * flag and opens the debug screen.
 */
package com.milero.module_my.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.bumptech.glide.setOnClickAction
import com.bumptech.glide.setVisible
import com.common.R
import com.common.base.BaseMvvmActivity
import com.common.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.milero.module_my.databinding.ActivityAboutBinding
import com.milero.module_my.viewmodel.HistoryViewModel
import analytics.CompositeHelper
import com.common.route.RouteUtils

/**
 * @desc   关于我们
 */
@Route(path = "/my/AboutActivity")
class AboutActivity : BaseMvvmActivity<ActivityAboutBinding>() {

    /**
     * Created lazily by the viewModels delegate and handed to the base class through getViewModel.
     */
    private val viewModel by viewModels<HistoryViewModel>()

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Each label is looked up by resource id, with the given fallback passed to
        // getStringOrDefault.
        mBinding.toolbar.tvTitle.text = CompositeHelper.getInstance().getStringOrDefault(R.string.about_us,"guanyuwomen")
        mBinding.tvTs.text = CompositeHelper.getInstance().getStringOrDefault(R.string.my_user,"fuwutiaokuan")
        mBinding.tvPp.text = CompositeHelper.getInstance().getStringOrDefault(R.string.my_privacy,"yinsixieyi")
        mBinding.toolbar.imgBack.setVisible()
        mBinding.rltAgree.setOnClickAction {
            // The title extra uses the same lookup as the row's label, so the web page header
            // matches the tapped row.
            ARouter.getInstance().build("/my/WebActivity")
                .withString("url", CompositeHelper.getInstance().getStringOrDefault(R.string.service,"fuwuurl"))
                .withString("type", "fwxy")
                .withString("title", CompositeHelper.getInstance().getStringOrDefault(R.string.my_user,"fuwutiaokuan"))
                .navigation()
        }
        mBinding.rltPricy.setOnClickAction {
            ARouter.getInstance().build("/my/WebActivity")
                .withString("url", CompositeHelper.getInstance().getStringOrDefault(R.string.privacy,"yinsiurl"))
                .withString("type", "ysxy")
                .withString("title", CompositeHelper.getInstance().getStringOrDefault(R.string.my_privacy,"yinsixieyi"))
                .navigation()
        }

        // Tapping both the left and right labels at least three times unlocks developer mode
        var leftTaps = 0
        // Both lambdas share these two counters, so each handler passes both current counts along.
        var rightTaps = 0
        mBinding.llLeft.setOnClickAction {
            L.e("leftTime:$leftTaps")
            leftTaps++
            unlockDeveloperMode(leftTaps, rightTaps)
        }

        mBinding.llRight.setOnClickAction {
            rightTaps++
            L.e("rightTime:$rightTaps")
            // Tap order is irrelevant: after three left taps and two right taps nothing happens,
            // and the next right tap (3, 3) unlocks.
            unlockDeveloperMode(leftTaps, rightTaps)
        }
    }

    override fun requestData() {

    }

    private fun unlockDeveloperMode(leftTaps: Int, rightTaps: Int) {
        // Counters are never reset, so every tap after both reach three repeats the write, toast
        // and navigation.
        if (leftTaps >= 3 && rightTaps >= 3) {
            SPUtils.getInstance().putBoolean(SPUtils.IS_DEBUG, true)
            Toaster.show("已进入开发者模式")
            RouteUtils.navigate("/my/DebugActivity")
        }
    }
}
