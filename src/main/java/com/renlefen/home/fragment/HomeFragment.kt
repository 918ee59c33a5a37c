/*
 * Runs the home screen: a pager of tabs with an indicator, a top entry to the language screen, two
 * continue-watching views, and playback progress reports. The HomeViewModel is scoped to the
 * activity and shared with the tab adapter and page listener through the public tabs and fragments
 * lists. Its language, video-list and category flows are collected only while the fragment is
 * STARTED. EventBus is registered in onStart and unregistered in onDestroy. RequestInfo events
 * arriving in between either relabel the history card, re-read the last watched vid, or send a
 * progress report.
 */
package com.renlefen.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.BaseApplication
import com.base.commonality.dbase.hometab.HomeTabBean
import com.base.commonality.utils.SPUtils
import com.bumptech.glide.setDebouncedClick
import com.bumptech.glide.setOnClickAction
import com.common.R as CommonR
import com.common.base.BaseMvvmFragment
import com.common.constant.LanguageManager
import com.common.model.LanguageLogRequest
import com.common.viewmodel.BaseViewModel
import com.facebook.fresco.helper.Phoenix
import com.renlefen.home.R
import com.renlefen.home.databinding.FragmentHomeBinding
import com.renlefen.home.repo.VideoRepository
import com.renlefen.home.viewmodel.HomeViewModel
import com.kingja.loadsir.core.LoadService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dispatch.GenericTaskRunnable
import app.home.HomeStateCollector
import playback.PlaySession
import state.AppState
import app.ui.loadstate.LoadStateHelper
import analytics.CompositeHelper
import analytics.EventTracker
import analytics.RequestInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/home/HomeFragment")
class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        const val placeholderValue = 0
    }

    @JvmField var loadService: LoadService<*>? = null
    /**
     * HomePageChangeListener reads this list by the selected pager position, and the page count
     * comes from fragments, so it needs at least as many entries as fragments.
     */
    val tabs = arrayListOf<HomeTabBean>()
    val fragments = arrayListOf<Fragment>()
    /**
     * Decides which view the first successful continue-watching lookup shows (the large card);
     * every later lookup shows the compact bar instead.
     */
    private var firstLoad = true
    /**
     * Holds the vid last read by refreshRecent. Repeated events with an unchanged vid return
     * early, so a stored empty vid on the first call leaves both views hidden as initViews set
     * them.
     */
    private var currentVid = ""
    private val repository = VideoRepository()

    /**
     * Fetched from the activity's ViewModelProvider, so every fragment of the same activity asking
     * for HomeViewModel gets this instance; createViewModel hands it to the base class.
     */
    val mHomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun createViewModel(): HomeViewModel = mHomeViewModel

    override fun init() {}

    override fun initViews(view: View) {
        mBinding.cvHistory.isVisible = false
        mBinding.clHistory2.isVisible = false
        // The retry callback shows the loading state again and re-requests language data for the
        // main page.
        loadService = LoadStateHelper.register(mBinding.viewPager) {
            loadService?.let { LoadStateHelper.showLoading(it) }
            mHomeViewModel.changeLanguage("main_page")
        }
        mBinding.indicator.setBackgroundColor(BaseApplication.context.getColor(R.color.black))
        // The two close buttons each hide only their own history view but log the same close
        // event.
        mBinding.imgClose1.setDebouncedClick {
            mBinding.clHistory2.visibility = View.GONE
            EventTracker.trackWithOptions("i_MainPage_ContinueWatching_Close")
        }
        mBinding.imgClose.setOnClickAction {
            mBinding.cvHistory.visibility = View.GONE
            EventTracker.trackWithOptions("i_MainPage_ContinueWatching_Close")
        }
        // Logs a language request before opening the language screen through ARouter.
        mBinding.llTop.setDebouncedClick {
            mHomeViewModel.saveLanguageLogs(LanguageLogRequest(2, 2, ""))
            ARouter.getInstance().build("/app/LanguageActivity").navigation()
        }

    }

    /**
     * Looks up the stored vid through the ViewModel and fills the large card and the compact bar
     * with the same thumbnail, title, episode text and click target.
     */
    fun refreshRecent() {
        var vid = SPUtils.getInstance().getString(SPUtils.currentVid, "")
        if (currentVid == vid) {
            return
        }
        currentVid = vid!!

        mBinding.cvHistory.visibility = View.VISIBLE
        if (vid.isNotEmpty()) {
            mBinding.cvHistory.visibility = View.GONE
            mBinding.clHistory2.visibility = View.GONE
            // The callback's vid is the looked-up video info, not the string. A null result leaves
            // both views hidden.
            mHomeViewModel.findVideoInfoByVid(requireActivity(), vid) { vid ->
                lifecycleScope.launch {
                    if (vid == null) {
                        mBinding.cvHistory.visibility = View.GONE
                        mBinding.clHistory2.visibility = View.GONE
                        return@launch
                    }
                    Phoenix.with(mBinding.img).load(vid.thumb);
                    Phoenix.with(mBinding.img1).load(vid.thumb);

                    mBinding.tvContinueWatch.text = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.fragment_history_continue_play,"jixuguankan")
                    mBinding.tvTitle.text = vid.name
                    // Both click handlers set AppState.videoSource before navigating and open
                    // VideoActivity with identical extras: type 1, source and the found vid.
                    mBinding.cvHistory.setOnClickAction {
                        EventTracker.trackWithOptions("i_MainPage_ContinueWatching_Click")
                        AppState.videoSource = "continuewatching"
                        ARouter.getInstance()
                            .build("/home/VideoActivity")
                            .withInt("type", 1)
                            .withString("source", "continuewatching")
                            .withString("vid", vid.vid)
                            .navigation()
                    }
                    mBinding.clHistory2.setOnClickAction {
                        EventTracker.trackWithOptions("i_MainPage_ContinueWatching_Click")
                        AppState.videoSource = "continuewatching"
                        ARouter.getInstance()
                            .build("/home/VideoActivity")
                            .withString("source", "continuewatching")
                            .withInt("type", 1)
                            .withString("vid", vid.vid)
                            .navigation()
                    }

                    val updateFormat = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.txt_update_em,"jishu")
                    // Missing dramaNum or an empty publishCount both fall back to "1"; e.g.
                    // dramaNum "3" and publishCount "" format as (updateFormat, "3", "1").
                    mBinding.tvUpdated.text = String.format(updateFormat!!,vid.dramaNum ?: "1", vid.publishCount.ifEmpty {"1"} )
                    // For example, the first lookup after launch shows cvHistory. If the vid later
                    // changes, the next lookup shows clHistory2 and hides cvHistory.
                    if (firstLoad){
                        mBinding.cvHistory.visibility = View.VISIBLE
                        firstLoad = false
                    }else{
                        mBinding.clHistory2.isVisible = true
                        mBinding.cvHistory.isVisible = false
                    }
                    // after 10 s the large history card collapses into the compact bar
                    delay(10*1000)
                    // Collapses only if the large card is still showing, so a card already closed
                    // with imgClose does not bring back the compact bar.
                    if ( mBinding.cvHistory.isVisible){
                        mBinding.clHistory2.isVisible = true
                        mBinding.cvHistory.isVisible = false
                    }
                }
            }
        }else{
            mBinding.cvHistory.visibility = View.GONE
            mBinding.clHistory2.visibility = View.GONE
        }
    }

    /**
     * Runs in the ViewModel's scope rather than the fragment's, so a report continues as long as
     * the activity-scoped ViewModel lives. Params carry the keys vid, dramaNum and moment.
     */
    private fun reportProgress(vid: String, dramaNum: String, moment: String) {
        mHomeViewModel.viewModelScope.launch(Dispatchers.Main) {
            val params = mutableMapOf<String, String>().apply {
                put("vid", vid)
                put("dramaNum", dramaNum)
                put("moment", moment)
            }
            repository.report(params)
            }
    }




    @SuppressLint("MissingInflatedId")
    override fun getViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentHomeBinding {
        // Inflated with no parent and without attaching; the container passed in is not used.
        return FragmentHomeBinding.bind(layoutInflater.inflate(R.layout.fragment_home, null, false))
    }

    override fun lazyData() {
        // The no-argument Handler posts to the current thread's looper, so the task runs 50 ms
        // later, after getHomeVideoList has already been called.
        Handler().postDelayed(GenericTaskRunnable(this,12), 50)
        mHomeViewModel.getHomeVideoList()
    }

    /**
     * Pairs with onStart: the isRegistered check there prevents registering twice when onStart
     * runs again, and removal happens only here.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Showing the fragment again logs a language request and the page-show event, which onResume
     * also logs.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            mHomeViewModel.saveLanguageLogs(LanguageLogRequest(2, 1, ""))
            EventTracker.trackWithOptions("i_MainPage_Show")
        }
    }

    /**
     * Dispatches on version: 3 refreshes the continue-watching label, 4 re-reads the recent vid,
     * and 1 and 2 send a progress report only when token is non-empty. A null event or any other
     * version does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(c: RequestInfo?) {
        if (c != null && c.version == 3) {
            mBinding.tvContinueWatch.text = CompositeHelper.getInstance().getStringOrDefault(CommonR.string.fragment_history_continue_play,"jixuguankan")
        } else if (c != null && c.version == 4) {
            refreshRecent()
        } else if (c != null && c.version == 1) {
            if (!c.token.isNullOrEmpty()) {
                // Version 1 sends title as the vid and token as dramaNum. A timestamp of 1500 is
                // sent as moment "1500".
                reportProgress(c.title ?: "", c.token ?: "", c.timestamp.toString())
            }
        } else if (c != null && c.version == 2) {
            if (!c.token.isNullOrEmpty()) {
                // Version 2 takes vid and dramaNum from the current PlaySession episode and
                // reports nothing when there is none.
                PlaySession.getInstance().currentEpisode?.let { episode ->
                    reportProgress(episode.vid ?: "", episode.dramaNum ?: "", c.timestamp.toString())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Flipping stops while paused and restarts in onResume.
        mBinding.tvSw.stopFlipping()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackWithOptions("i_MainPage_Show")
        // Falls back to empty text when no country language is set.
        mBinding.tvLanguage.text = LanguageManager.getInstance().countryLanguage?:""
        mBinding.tvSw.startFlipping()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * flowWithLifecycle stops each collection below STARTED and restarts it on return. Each
     * HomeStateCollector receives the coroutine scope, this fragment and a distinct number per
     * flow.
     */
    override fun registerEvent() {
        super.registerEvent()
        lifecycleScope.launch {
            mHomeViewModel.languageFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(HomeStateCollector(this, this@HomeFragment, 0))
        }
        lifecycleScope.launch {
            mHomeViewModel.homeVideoFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(HomeStateCollector(this, this@HomeFragment, 1))
        }
        lifecycleScope.launch {
            mHomeViewModel.categoryFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(HomeStateCollector(this, this@HomeFragment, 2))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
