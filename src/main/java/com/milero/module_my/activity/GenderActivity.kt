/*
 * Runs a one-time gender choice screen where the user taps one of two cards, then confirms to
 * save, or skips through the toolbar or the back key. The two card clicks write a code into
 * gender, and confirm turns it into sex, flipping the value when init swapped the card labels and
 * images. Confirm ends with viewModel.requestSaveUserInfo, and the outcome comes back through
 * saveUserInfoFlow, which registerEvent collects. Skip and back each post
 * SelectedGenderEvent(NO_GENDER) and finish the activity.
 */
package com.milero.module_my.activity

import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.RxBus
import com.base.commonality.utils.SPUtils
import com.bumptech.glide.setDebouncedClick
import com.common.base.BaseMvvmActivity
import com.common.evnets.SelectedGenderEvent
import com.common.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.milero.module_my.R
import com.milero.module_my.databinding.ActivityGenderBinding
import com.milero.module_my.viewmodel.MyViewModel
import analytics.EventTracker
import listeners.GenderClickListener
import listeners.UiStateCollector
import mathutil.RandomHelper
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 描述：性别界面
 */
@Route(path = "/my/GenderActivity")
class GenderActivity : BaseMvvmActivity<ActivityGenderBinding>() {

    companion object {
        const val NO_GENDER: Int = 0
    }

    private val viewModel: MyViewModel by viewModels()

    /**
     * Set by the card that was tapped, not by its label: clMan gives 1 and clWoman gives 2, even
     * when the labels are swapped.
     */
    private var gender: Int = NO_GENDER  // 性别

    /** The gender as sent to the server, flipped from gender when the cards are swapped. */
    @JvmField
    var sex: Int = NO_GENDER

    /**
     * Only read when confirm turns gender into sex.
     */
    private var labelsSwapped = false

    // 2 swaps the man/woman labels and images
    private val genderType = RandomHelper.nextType()

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun requestData() = Unit

    override fun registerEvent() {
        super.registerEvent()
        // flowWithLifecycle collects only while the activity is at least STARTED and restarts
        // collection each time it returns there, so save results are not handled in the
        // background.
        lifecycleScope.launch {
            viewModel.saveUserInfoFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect(
                UiStateCollector(
                    this,
                    this@GenderActivity,
                    0
                )
            )
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityGenderBinding =
        ActivityGenderBinding.inflate(layoutInflater)

    override fun init() {
        // labelsSwapped is set here and nowhere else, so the swap and the later flip always go together.
        if (genderType == 2) {
            labelsSwapped = true
            mBinding.tvMan.text = getString(R.string.txt_woman)
            mBinding.clMan.setBackgroundResource(R.mipmap.bg_femen)
            mBinding.clWoman.setBackgroundResource(R.mipmap.bg_man)
            mBinding.tvWoman.text = getString(R.string.txt_man)
        }
        ARouter.getInstance().inject(this)
        val appIcon = ContextCompat.getDrawable(this, R.mipmap.ic_launcher2_round)
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to 40dp here,
        // using the system display metrics rather than this activity's.
        appIcon?.setBounds(
            0, 0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40F, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40F, Resources.getSystem().displayMetrics).toInt()
        ) //设置图片宽高
        mBinding.toolbar.tvTitle.text = getString(R.string.app_name).uppercase(Locale.ROOT)
        mBinding.toolbar.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mBinding.toolbar.tvTitle.setCompoundDrawables(appIcon, null, null, null)
        // The back arrow is hidden, and tvRight is shown as the skip action.
        mBinding.toolbar.imgBack.visibility = View.INVISIBLE
        mBinding.toolbar.tvRight.visibility = View.VISIBLE
        mBinding.ivWomanSelect.setOnClickListener(
            GenderClickListener(
                this,
                0
            )
        )
        mBinding.clWoman.setDebouncedClick {
            selectWoman()
        }
        mBinding.clMan.setDebouncedClick {
            selectMan()
        }
        mBinding.ivManSelect.setOnClickListener(
            GenderClickListener(
                this,
                1
            )
        )
        // This skip path matches onBackPressed, which posts the event before tracking it.
        mBinding.toolbar.tvRight.setDebouncedClick {
            viewModel.requestSkipGenderLog()
            // Skip, back and confirm all store the same value 1 under select_gender, so the stored
            // flag does not record which path was taken.
            SPUtils.getInstance().putInt(SPUtils.select_gender, 1)
            EventTracker.track("i_GenderPage_Skip", ArrayMap<String, String>())
            // A skip reports NO_GENDER to listeners instead of a gender.
            RxBus.post(SelectedGenderEvent(NO_GENDER))
            finish()
        }
        mBinding.tvConfirm.setDebouncedClick {
            // NO_GENDER means no option is selected, so saving is blocked.
            if (gender == NO_GENDER) {
                Toaster.show(R.string.txt_select_gender_tips)
            } else {
                // The event follows the gender saved below: gender 1 with genderType 1, or gender 2
                // with the labels swapped (genderType 2), logs Male; every other selection logs
                // Female.
                val event = if (gender == 1) {
                    if (genderType == 1) {
                        "i_GenderPage_Male"
                    } else {
                        "i_GenderPage_Female"
                    }
                } else {
                    if (genderType == 2) "i_GenderPage_Male" else "i_GenderPage_Female"
                }
                EventTracker.track(event, ArrayMap<String, String>())
                // With swapped labels, tapping clMan (labeled woman) gives gender 1, which is sent
                // as sex 2, and clWoman gives gender 2, sent as sex 1. Without a swap, sex equals
                // gender.
                sex = if (labelsSwapped) {
                    if (gender == 1) 2 else 1
                } else gender
                SPUtils.getInstance().putInt(SPUtils.select_gender, 1)
                // The activity stays open here, and what follows the save is left to the
                // UiStateCollector registered in registerEvent.
                viewModel.requestSaveUserInfo(sex)
            }
        }
        EventTracker.track("i_GenderPage_Show", ArrayMap<String, String>())
    }

    /**
     * The card click lands here after debouncing. Example: with the man card selected, tapping the
     * woman card deselects man, selects woman and sets gender to 2. A second tap on it sets gender
     * back to NO_GENDER.
     */
    fun selectWoman() {
        mBinding.ivManSelect.isSelected = false
        mBinding.ivWomanSelect.isSelected = !mBinding.ivWomanSelect.isSelected
        // Tapping a selected option again clears it back to NO_GENDER. Selecting one option
        // always clears the other.
        gender = if (mBinding.ivWomanSelect.isSelected) 2 else NO_GENDER

    }

    fun selectMan() {
        mBinding.ivWomanSelect.isSelected = false
        mBinding.ivManSelect.isSelected = !mBinding.ivManSelect.isSelected
        gender = if (mBinding.ivManSelect.isSelected) 1 else NO_GENDER
    }

    /**
     * The system back action counts as a skip, so the user cannot leave this screen without one of
     * the skip side effects.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.requestSkipGenderLog()
        SPUtils.getInstance().putInt(SPUtils.select_gender, 1)
        RxBus.post(SelectedGenderEvent(NO_GENDER))
        EventTracker.track("i_GenderPage_Skip", ArrayMap<String, String>())
        finish()
    }
}
