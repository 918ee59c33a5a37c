/*
 * Exercises the player screen VideoActivity from a cold launch. It covers opening a series from
 * the Home tab's first category, swiping, the episode chooser, continue-watching, the
 * end-of-series recommendation, resuming from watch records, and the ad lock with its unlock
 * paths. Each instance points the app at the server and gives the device a random ANDROID_ID, so
 * server-side watch records never carry over. open() clicks the series row, and shown() waits
 * until the pager and lastPosition agree. Tests then call player callbacks, view-model methods and
 * collectors directly instead of playing video, and compare only the server logs past the counts
 * taken at construction.
 */
package com.renlefen.home.activity

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.base.commonality.dbase.bean.VideoInfo
import com.base.commonality.utils.SPUtils
import com.common.model.UiState
import com.lxj.xpopup.enums.PopupStatus
import com.renlefen.androidmvvmframe.MainActivity
import com.renlefen.home.R
import com.renlefen.home.adapter.ChooseDialogAdapter
import com.renlefen.home.dialog.ChooseEpisodeDialog
import com.renlefen.home.fragment.CategoryPageFragment
import com.renlefen.home.fragment.HomeFragment
import com.renlefen.home.viewmodel.VideoAdListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import playback.PlaySession
import testing.AppHost
import testing.Backend
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {
    /**
     * JUnit builds a new instance for each test method, so this runs before every test.
     */
    private val server = Backend.pointAppAtIt().also {
        // Each test a device of its own: the stand-in keeps each device's watch records.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
    }
    /**
     * One AppHost serves the whole test, so a second open() can reuse the main screen already in
     * front.
     */
    private val host = AppHost()

    /** The server's logs of one kind, left from earlier tests, are skipped by their count. */
    private val logsBefore = listOf("ad", "ad-task", "expose").associateWith { server.logs(it).size }

    /**
     * logsBefore[kind]!! throws for any kind other than ad, ad-task and expose, so a new kind must
     * be added to that list first.
     */
    private fun logs(kind: String) = server.logs(kind).drop(logsBefore[kind]!!)

    @After
    fun endProcess() = AppHost.endProcess()

    /**
     * This is null until MainActivity exists and has attached its HomeFragment, so callers poll it
     * inside until.
     */
    private fun home() = host.find(MainActivity::class.java)?.supportFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()

    /** From the launcher's start (or the main screen in front), the user taps the series in the Home tab's first category. */
    private fun open(vid: String): VideoActivity {
        // The app launches only when nothing is in front; after going back, open() reuses the main
        // screen.
        if (host.current == null) host.launch().until(30_000) { it.find(MainActivity::class.java) != null }
        val page = host.until(30_000) { (home()?.fragments?.firstOrNull() as CategoryPageFragment?)?.adapter?.data?.isNotEmpty() == true }
            .let { home()!!.fragments[0] as CategoryPageFragment }
        // The row index comes from the vid's place in the adapter data. A vid that is absent, or a
        // row not laid out, gives no view holder and the !! fails.
        page.mBinding.crv.findViewHolderForAdapterPosition(page.adapter!!.data.indexOfFirst { it.vid == vid })!!.itemView.performClick()
        return shown()
    }

    /** The player screen in front once it shows its episode. */
    private fun shown(): VideoActivity {
        // Any negative lastPosition counts as not yet shown.
        host.until(30_000) { (it.current as? VideoActivity)?.lastPosition?.let { p -> p >= 0 } == true }
        // The saved place comes from the local database a moment later and may move the pager.
        Thread.sleep(300)
        val activity = host.current as VideoActivity
        // Waiting for lastPosition to equal the pager's item absorbs any move the restored place
        // causes.
        host.until { activity.lastPosition == activity.mBinding.viewPager.currentItem }
        return activity
    }

    private fun VideoActivity.goTo(page: Int) {
        mBinding.viewPager.currentItem = page
        // Both values must reach the page, so the screen's page-change handling has run and not
        // just the pager move.
        host.until { currentItem == page && lastPosition == page }
    }

    /** What the page's player reports when its first frame is on screen. */
    private fun VideoActivity.firstFrame() {
        // The listener takes a status code and the page index; pass(500) lets the screen react
        // before the caller checks anything.
        getPlayer(currentItem).statusListener(7, currentItem)
        host.pass(500)
    }

    /** The listener the screen gave the rewarded ad: the SDK reports to it. */
    private fun VideoActivity.adListener(): VideoAdListener {
        // The reflection reads the wrapper's private field named a, so a rename of that field
        // breaks this helper.
        val impl = viewModel.rewardedAd!!.javaClass.getDeclaredField("a").also { it.isAccessible = true }.get(viewModel.rewardedAd)
        var type: Class<*>? = impl.javaClass
        // The loop climbs superclasses until one declares adListener; if none does, type!! fails.
        while (type != null && type.declaredFields.none { it.name == "adListener" }) type = type.superclass
        return type!!.getDeclaredField("adListener").also { it.isAccessible = true }.get(impl) as VideoAdListener
    }

    /** An ad or reward object as the SDK hands them over; the app only passes them on. */
    private inline fun <reified T> sdkObject(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Index 3 is episode 4, which must raise the ad dialog; returning this lets a test start
     * locked in one line.
     */
    private fun VideoActivity.lockedOnEpisode4(): VideoActivity {
        goTo(3)
        assertTrue(adDialog!!.isShowing)
        return this
    }

    @Test
    fun opensTheSeriesAtItsFirstFreeEpisodeAndSwipesToTheNext() {
        val activity = open("1001")

        // mainpage_list_1 is the source the Home tab's first category hands to the screen.
        assertEquals("mainpage_list_1", activity.source)
        // The expose log is matched as a substring of its JSON, so field order and quoting must
        // match exactly.
        host.until { logs("expose").any { "\"vid\":\"1001\",\"exposeTime\":\"0\",\"type\":\"2\"" in it["exposeData"].toString() } }
        // Series 1001 has eight episodes, and the first page's title is the series name followed
        // by the episode number.
        assertEquals(8, activity.episodes.size)
        assertEquals(0, activity.mBinding.viewPager.currentItem)
        assertTrue(host.texts().contains("The Secret Bride1"))

        activity.goTo(1)
        // dramaNum is the page index plus one, so page 1 is episode "2".
        assertEquals("2", PlaySession.get().currentEpisode?.dramaNum)
        assertTrue(activity.mBinding.viewPager.isUserInputEnabled)
        assertFalse(activity.adDialog!!.isShowing)
    }

    @Test
    fun leavingKeepsTheEpisodeAndContinueWatchingOpensTheSeriesThere() {
        val first = open("1002")
        first.firstFrame()
        first.goTo(1)
        first.firstFrame()
        first.onBackPressedDispatcher.onBackPressed()
        val home = host.until { home()!!.mBinding.cvHistory.isShown }.let { home()!! }
        assertEquals("Love After the Storm", home.mBinding.tvTitle.text)
        // The card shows the episode reached, page 1 or EP.2, over the series' six episodes.
        assertEquals("EP.2 / 6", home.mBinding.tvUpdated.text)

        // The card folds into the bar after ten seconds.
        host.pass(10_000)
        assertTrue(home.mBinding.clHistory2.isShown && !home.mBinding.cvHistory.isShown)
        home.mBinding.clHistory2.performClick()
        // The screen reopened from the bar must land on page 1, the episode the user left.
        val again = shown()
        assertEquals("continuewatching", again.source)
        assertEquals(1, again.currentItem)
        assertEquals("2", PlaySession.get().currentEpisode?.dramaNum)
    }

    @Test
    fun theChooserJumpsToTheTappedEpisode() {
        val activity = open("1001")
        host.tap("Episodes").pass(1000)
        val chooser = ChooseEpisodeDialog.instance!!
        // findGrid walks the popup's views for the RecyclerView whose adapter is a
        // ChooseDialogAdapter.
        val grid = findGrid(chooser)!!
        assertEquals(8, grid.adapter!!.itemCount)

        // Position 2 is episode 3, and the click goes to clt_card inside the row.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.clt_card).performClick()
        // The jump and the popup dismissal are awaited in one condition.
        host.until { activity.lastPosition == 2 && chooser.popupStatus == PopupStatus.Dismiss }

        assertEquals(2, activity.currentItem)
        assertEquals(PopupStatus.Dismiss, chooser.popupStatus)
    }

    private fun findGrid(view: View): RecyclerView? {
        if (view is RecyclerView && view.adapter is ChooseDialogAdapter) return view
        // The search is depth-first and returns the first match; a view that is neither the grid
        // nor a group ends its branch with null.
        if (view is ViewGroup) for (i in 0 until view.childCount) findGrid(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun afterTheLastEpisodeTheRecommendedSeriesFollowsAndWatchNowKeepsTheCountdown() {
        val activity = open("1001")
        activity.goTo(7)
        // Status 3 reported for the last page must bring up the recommendation panel.
        activity.getPlayer(7).statusListener(3, 7)
        assertTrue(activity.mBinding.cstRecommend.isShown)
        activity.mBinding.lstvWatchImmediately.performClick()
        // The session's vid changing away from 1001 shows that the recommended series loaded in
        // the same screen.
        host.until { PlaySession.get().vid != "1001" && activity.lastPosition >= 0 }
        val next = PlaySession.get().vid!!
        assertFalse(activity.mBinding.cstRecommend.isShown)

        activity.goTo(activity.episodes.size - 1)
        activity.getPlayer(activity.currentItem).statusListener(3, activity.currentItem)
        host.until { PlaySession.get().vid != next && activity.lastPosition >= 0 }
        // After a second move at the new series' last page, the pager holds exactly as many pages
        // as the session's play list.
        assertEquals(PlaySession.get().playList!!.list!!.size, activity.episodes.size)
    }

    @Test
    fun resumeIsCappedOnePastThePlayableEpisodesAndTakesTheLaterMoment() {
        val activity = open("1001")
        val list = PlaySession.get().playList!!
        // Re-emitting the list with dramaNum 6 asks for episode 6. The screen stops at index 3,
        // episode 4, one past the playable episodes.
        list.videoInfo.dramaNum = "6"
        runBlocking { VideoStateCollector(null, activity, 0).emit(UiState(true, list)) }
        host.until { activity.lastPosition == 3 }
        assertEquals(3, activity.currentItem)

        list.videoInfo.dramaNum = "1"
        // moment is in seconds and progressSec in milliseconds. A 15000 ms record beats 12 s and
        // is stored as "15000", while a 5000 ms record loses and 12 s is kept as "12000".
        list.videoInfo.moment = "12"
        WatchRecordCallback(activity).invoke(VideoInfo().apply { dramaNum = "1"; progressSec = 15000L })
        host.pass(200)
        assertEquals("15000", list.videoInfo.moment)
        list.videoInfo.moment = "12"
        WatchRecordCallback(activity).invoke(VideoInfo().apply { dramaNum = "1"; progressSec = 5000L })
        host.pass(200)
        assertEquals("12000", list.videoInfo.moment)

        // A record of another episode opens that episode at the record's place.
        WatchRecordCallback(activity).invoke(VideoInfo().apply { dramaNum = "2"; progressSec = 7000L })
        host.until { activity.lastPosition == 1 }
        assertEquals(1, activity.mBinding.viewPager.currentItem)
        assertEquals("2", list.videoInfo.dramaNum)
        assertEquals("7000", list.videoInfo.moment)
    }

    @Test
    fun aVipUserMeetsNoAdDialog() {
        val activity = open("1001")
        val list = PlaySession.get().playList!!
        // With isVip set to 1 and re-emitted through the collector, episode 4 must open without
        // the dialog.
        list.videoInfo.isVip = 1
        runBlocking { VideoStateCollector(null, activity, 0).emit(UiState(true, list)) }
        host.pass(500)
        activity.goTo(3)
        assertFalse(activity.adDialog!!.isShowing)
    }

    @Test
    fun whenTheFreeWatchTimeRunsOutTheAdDialogLocksAndARewardAddsTime() {
        open("1003").onBackPressedDispatcher.onBackPressed()
        host.pass(500)
        // Set to 2000 ms after a first visit, the remaining time runs out within the 3000 ms pass
        // once the countdown starts.
        SPUtils.getInstance().putLong(SPUtils.remain_duration, 2000L)
        val activity = open("1003")
        // A progress tick past the configured front time (60 s) starts the countdown.
        activity.getPlayer(0).progressListener(61_000L, 600_000L)
        host.pass(3000)
        assertFalse(activity.playEnabled)
        assertTrue(activity.adDialog!!.isShowing)

        // The reward runs in the view model's scope as the SDK callback would. It must reset
        // remain_duration to 300000 ms and set index 2's play to "0".
        activity.viewModel.viewModelScope.launch { activity.viewModel.onUserRewarded() }
        host.until { !activity.adDialog!!.isShowing }
        assertTrue(activity.playEnabled)
        assertEquals(300_000L, SPUtils.getInstance().getLong(SPUtils.remain_duration, 0L))
        assertEquals("0", activity.episodes[2].play)
    }

    @Test
    fun aFailedAdCheckKeepsTheEpisodeLocked() {
        val activity = open("1001").lockedOnEpisode4()
        // With these arguments the check fails against the server, so the lock stays, a toast
        // shows and UnlockByAd_Fail becomes 1.
        activity.viewModel.checkFireflyAd("T0", "search")
        host.pass(1000)
        assertTrue(activity.adDialog!!.isShowing)
        assertFalse(activity.playEnabled)
        assertEquals("Watch an ad to unlock", ShadowToast.getTextOfLatestToast())
        assertEquals(1, SPUtils.getInstance().getInt(SPUtils.UnlockByAd_Fail, 0))
    }

    @Test
    fun aRewardedCallbackUnlocks() {
        val activity = open("1001").lockedOnEpisode4()
        // The SDK's ad and reward are proxies that return null from every method, so the unlock
        // must not depend on their contents.
        activity.adListener().onUserRewarded(sdkObject(), sdkObject())
        host.until { !activity.adDialog!!.isShowing }
        assertTrue(activity.playEnabled)
        assertEquals("1", activity.episodes[3].play)
        assertEquals("0", activity.episodes[4].play)
        host.until { logs("ad").isNotEmpty() }
        // Only the locked episode 4 becomes "1" while episode 5 stays "0", and exactly one ad log
        // is sent, with adType 3 and type 2.
        assertEquals(listOf("3" to "2"), logs("ad").map { it["adType"] to it["type"] })
    }
}
