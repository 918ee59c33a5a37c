/*
 * Collects three different UI-state flows with one class, and mode picks the branch. Mode 0
 * handles the language list, 1 the video list and any other value the category list. Each branch
 * casts the value to its own UiState type, so pairing a mode with the wrong flow throws
 * ClassCastException. A successful language result starts the video-list and category requests,
 * and the category result then rebuilds the tabs, the page fragments, the ViewPager2 adapter and
 * the tab navigator on the HomeFragment.
 */
package app.home

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.CoroutineScope

import com.base.commonality.RxBus
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.common.bean.LanguageInfo
import com.common.bean.LanguageInfoResponse
import com.common.bean.SwitcherItem
import com.common.constant.LanguageManager
import com.common.evnets.RefreshCategoryEvent
import com.common.model.UiState
import com.renlefen.home.R
import com.renlefen.home.fragment.CategoryPageFragment
import com.renlefen.home.fragment.HomeFragment
import com.renlefen.home.fragment.HomeFragmentPagerAdapter
import com.renlefen.home.fragment.HomePageChangeListener
import com.renlefen.home.model.Category
import com.renlefen.home.model.VideoList

import app.ui.loadstate.LoadStateHelper

import analytics.CompositeHelper
import analytics.ScrollParams

import locale.LocaleHelper

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import app.AppContext

import switcher.SwitcherAdapter

class HomeStateCollector(scope: CoroutineScope, val fragment: HomeFragment, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as UiState<LanguageInfoResponse>
                // Success alone is not enough; an empty or missing list also shows the error state
                // in the else branch.
                if (state.isSuccess && state.data?.list?.isNotEmpty() == true) {
                    // Keeps only the entries whose lang equals the current language, so an empty
                    // result means the current language is not offered.
                    val array: List<LanguageInfo>? =
                        state.data?.list?.filter { it.lang == LanguageManager.getInstance().language }

                    // When the current language is absent from the list and the activity follows the
                    // system locale, the activity is recreated, the config is cleared and the language
                    // falls back to "en".
                    if (array.isNullOrEmpty() && com.bumptech.glide.LocaleSettings.isFollowingSystem(fragment.requireActivity())) {
                        LocaleHelper.applyLocale(fragment.requireActivity(), kotlin.jvm.internal.LanguageLocales.getEnglish())
                        CompositeHelper.getInstance().setConfig(null)
                        LanguageManager.getInstance().language = "en"
                        LanguageManager.getInstance()
                            .setCountryLanguage("en")
                    }

                    // Both requests start only after the check above, so any fallback to "en" is
                    // already applied when the video list and categories are fetched.
                    fragment.mHomeViewModel.getHomeVideoList()
                    fragment.mHomeViewModel.requestCategoryInfo()

                    // Reads countryLanguage after any fallback, so the label shows "en" when the
                    // reset ran.
                    fragment.mBinding.tvLanguage.text = LanguageManager.getInstance()?.countryLanguage ?: ""
                } else {
                    fragment.loadService?.let { LoadStateHelper.showError(it) }
                }
            }
            1 -> {
                val state = value as UiState<VideoList>
                if (state.isSuccess) {
                    if (state.data?.list?.isNotEmpty() == true) {
                        // Each list entry becomes a switcher item with "1" as its first value and
                        // the entry's name. Flipping starts only when at least one entry exists.
                        val mSwitchValues: MutableList<SwitcherItem?> =
                            ArrayList()
                        for (datalist in state.data?.list ?: arrayListOf()) {
                            mSwitchValues.add(SwitcherItem("1", datalist.name))
                        }

                        // Every successful emission builds a new adapter and replaces the one
                        // already on the switcher.
                        val switcherAdapter = SwitcherAdapter()
                        fragment.mBinding.tvSw.adapter = switcherAdapter
                        switcherAdapter.items = mSwitchValues
                        switcherAdapter.notifyDataSetChanged()
                        fragment.mBinding.tvSw.startFlipping()
                    }
                }
            }
            else -> {
                val state = value as UiState<Category>
                if (state.isSuccess && !state.data?.list.isNullOrEmpty()) {
                    // A stored version of 0 counts as no previous version, so no refresh is
                    // signalled. Stored 3 against a server code of 4 sets NEED_REFRESH and posts a
                    // RefreshCategoryEvent; stored 4 against 4 does nothing. The server code is
                    // then stored, with null stored as 0.
                    val localVersion: Int = SPUtils.getInstance().getInt(SPUtils.LOCAL_VERSION, 0)
                    if (localVersion != 0) {
                        if (localVersion != state.data?.videoListCode) {
                            SPUtils.getInstance().putBoolean(SPUtils.NEED_REFRESH, true)
                            RxBus.post(RefreshCategoryEvent(true))
                        }
                    }
                    SPUtils.getInstance().putInt(SPUtils.LOCAL_VERSION, state.data?.videoListCode?:0)

                    // The non-null assertions are safe in this branch because the condition above
                    // already checked that the list is non-empty.
                    fragment.mHomeViewModel.insertHomeTabList(fragment.activity, state.data?.list!!)

                    // Both lists are cleared before refilling so repeated emissions don't stack
                    // pages. Index i in tabs matches index i in fragments.
                    fragment.tabs.clear()
                    fragment.fragments.clear()
                    fragment.tabs.addAll(state.data?.list!!)
                    fragment.mBinding.viewPager.isUserInputEnabled = true
                    // Read once before the loop, so every tab's cache entry is cleared even though
                    // the loop writes the flag back to false on its first pass.
                    val needRefresh: Boolean = SPUtils.getInstance().getBoolean(SPUtils.NEED_REFRESH, false)

                    // ======== 横向滚动列表 =============
                    val scrollParams = Ref.ObjectRef<ScrollParams>()
                    scrollParams.element = ScrollParams(fragment.mBinding.viewPager)

                    val count: Int = fragment.tabs.size
                    for (i in 0 until count) {
                        val tab = fragment.tabs!![i]
                        val id = tab.id
                        // When a refresh is pending, each tab's "TAB_CACHE_ID_<id>" entry is
                        // overwritten so that tab's cached data is not reused.
                        if (needRefresh) SPUtils.getInstance().putString(
                            "TAB_CACHE_ID_$id", ""
                        )
                        SPUtils.getInstance().putBoolean(SPUtils.NEED_REFRESH, false)
                        // Each page gets its category id, name and position i through arguments.
                        val categoryFragment: Fragment = CategoryPageFragment()
                        val bundle = Bundle()
                        bundle.putString("id", id)
                        bundle.putString("name", tab.name)
                        bundle.putInt("pos", i)
                        categoryFragment.arguments = bundle
                        fragment.fragments.add(categoryFragment)
                    }
                    fragment.mBinding.viewPager.run {
                        adapter = HomeFragmentPagerAdapter(fragment)
                        // The limit equals the page count, so once created, every category page
                        // stays alive while the user swipes between tabs.
                        offscreenPageLimit = fragment.fragments.size
                    }
                    val commonNavigator = CommonNavigator(fragment.context)
                    commonNavigator.isSkimOver = true
                    commonNavigator.isSmoothScroll = false
                    commonNavigator.setLeftPadding(fragment.resources
                        .getDimension(com.common.R.dimen.dp_5).toInt())
                    commonNavigator.setRightPadding(fragment.resources
                        .getDimension(com.common.R.dimen.dp_10).toInt())
                    // The tab adapter reads fragment.tabs for both count and titles, so the tabs
                    // must be filled before this point.
                    commonNavigator.adapter = HomeTabAdapter(fragment, scrollParams)
                    fragment.mBinding.indicator.navigator = commonNavigator
                    fragment.mBinding.viewPager.registerOnPageChangeCallback(HomePageChangeListener(fragment))
                    fragment.mBinding.indicator.setBackgroundColor(
                        AppContext.get().getColor(
                            R.color.black
                        )
                    )

                    // Triple the touch slop of the ViewPager2's inner RecyclerView via reflection
                    try {
                        // Reads the private fields mRecyclerView and mTouchSlop by reflection. A
                        // slop of 8 becomes 24, so a drag must travel three times farther before
                        // the pager claims it. If either field is missing, the exception is caught
                        // and the slop stays as it was.
                        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                        recyclerViewField.isAccessible = true
                        val recyclerView = recyclerViewField.get(fragment.mBinding.viewPager) as RecyclerView

                        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                        touchSlopField.isAccessible = true
                        touchSlopField.set(recyclerView, (touchSlopField.get(recyclerView) as Int) * 3)
                    } catch (e: Exception) {
                    }
                    fragment.refreshRecent()
                    //关闭加载动画
                    fragment.loadService?.showSuccess()
                } else if (state.isSuccess && state.data?.list.isNullOrEmpty()) {
                    fragment.loadService?.let { LoadStateHelper.showEmptyState(it) }
                } else {
                    L.e(" loadsir?.showPlayError()")
                    fragment.loadService?.let { LoadStateHelper.showError(it) }
                }
            }
        }
    }
}
