package com.renlefen.home.fragment

import android.os.Looper
import android.view.View
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.ui.PlayerView
import com.base.commonality.dbase.MyDatabase
import com.base.commonality.dbase.bean.VideoInfo
import com.base.commonality.utils.SPUtils
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.milero.module_my.activity.WebActivity
import com.renlefen.androidmvvmframe.MainActivity
import com.renlefen.home.R
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHost
import testing.Backend

/**
 * The For-You tab, opened from the main screen of a start from the launcher. Robolectric decodes no
 * video, so where an episode must be playing its page's player is a [PlayingPlayer] and the test
 * reports the playback position the way the player's own ticker would.
 */
@RunWith(RobolectricTestRunner::class)
class HomeReCommendFragmentTest {
    private val host = AppHost()
    private lateinit var tab: HomeReCommendFragment

    private fun forYou() = host.find(MainActivity::class.java)?.supportFragmentManager?.fragments?.filterIsInstance<HomeReCommendFragment>()?.firstOrNull()

    @Before
    fun setUp() {
        Backend.pointAppAtIt()
        host.launch().until(30_000) { it.find(MainActivity::class.java)?.mBinding?.bottomNavigationBar?.isShown == true }
        tab = host.tap("For you").until { forYou()?.currentVid != null }.let { forYou()!! }
    }

    @After
    fun endProcess() = AppHost.endProcess()

    private fun goTo(page: Int) {
        tab.mBinding.viewPager2.currentItem = page
        host.until { tab.currentVid == tab.episodeList[page].vid }.pass(600)
    }

    /** The page's episode is playing, at positionMs into it. */
    private fun playingAt(positionMs: Long): PlayingPlayer {
        val player = PlayingPlayer()
        tab.getPlayerByIndex(tab.currentItem).findViewById<PlayerView>(R.id.player_view1).player = player
        tab.getPlayerByIndex(tab.currentItem).progressListener(positionMs, 90_000L)
        return player
    }

    /** The free watch time of a short runs out: the lock opens and the ad task is bound to it. */
    private fun lockedOnAShort(): PlayingPlayer {
        goTo(1)
        val player = playingAt(61_000L)
        host.pass(301_000L, step = 1000L)
        assertTrue(tab.adDialog!!.isShowing)
        assertFalse(player.isPlaying)
        // No ad network here: the ad SDK reports the rewarded ad's failure and the tab asks its server for an ad task.
        host.until(120_000) { tab.pendingVid.isNotEmpty() }
        return player
    }

    @Test
    fun swipesOnAndUnlocksMoreTimeThroughTheAdTask() {
        goTo(1)
        assertTrue(host.texts().contains("One Last Dance"))

        val logged = Backend.server.logs("ad-task").size
        val player = lockedOnAShort()
        tab.adDialog!!.findViewById<View>(R.id.ad_button).performClick()
        // The task's page opens and the user comes back to the tab.
        host.until { it.current is WebActivity }.pass(1000).coverAndReturn().until { !tab.adDialog!!.isShowing }
        host.until { player.isPlaying }

        assertTrue(player.isPlaying)
        assertEquals(300_000L, SPUtils.getInstance().getLong(SPUtils.remain_duration, 0L))
        host.until { Backend.server.logs("ad-task").size >= logged + 3 }
        assertEquals(listOf("1", "2", "3"), Backend.server.logs("ad-task").drop(logged).map { it["type"] })
    }

    @Test
    fun theCountdownRunsPastTheFreeStartOfAShortAndKeepsWhatIsLeft() {
        // A series with free episodes has its own lock in the player screen: no countdown here.
        playingAt(61_000L)
        assertFalse(tab.isCountingDown)

        goTo(1)
        playingAt(60_000L)
        assertFalse(tab.isCountingDown)
        val player = playingAt(61_000L)
        assertTrue(tab.isCountingDown)
        host.pass(100_000L, step = 1000L)

        // Leaving the tab keeps the time left; the countdown goes on from there, not from the start.
        host.coverAndReturn()
        val left = SPUtils.getInstance().getLong(SPUtils.remain_duration, 0L)
        assertTrue(left in 195_000L..205_000L)
        tab.getPlayerByIndex(1).progressListener(62_000L, 90_000L)
        host.pass(left - 5_000L, step = 1000L)
        assertFalse(tab.adDialog!!.isShowing)
        host.pass(10_000L, step = 1000L)
        assertTrue(tab.adDialog!!.isShowing)
        assertFalse(player.isPlaying)
    }

    @Test
    fun comingBackWithoutWatchingTheAdTaskKeepsTheLockAndOffersAnotherTask() {
        val player = lockedOnAShort()
        val task = tab.pendingVid
        host.coverAndReturn().until { tab.pendingVid != task }

        assertTrue(tab.adDialog!!.isShowing)
        assertFalse(player.isPlaying)
        assertTrue(tab.pendingVid.isNotEmpty())
        assertEquals(1, SPUtils.getInstance().getInt(SPUtils.UnlockByAd_Fail, 0))
    }

    @Test
    fun theEndOfAShortMovesOnToTheNextPageWhichGoesOnFromItsSavedPlace() {
        goTo(1)
        // The next episode was watched before, up to 30 s in, as the tab saves it.
        MyDatabase.getInstance(tab.requireContext()).videoInfoDao()
            .insertVideo(VideoInfo().apply { vid = tab.episodeList[2].vid; dramaNum = "1"; progressSec = 30_000L })
            .subscribeOn(Schedulers.io()).blockingAwait()
        tab.getPlayerByIndex(1).statusListener(3, 1)
        host.until { tab.currentVid == tab.episodeList[2].vid }
        assertEquals(2, tab.mBinding.viewPager2.currentItem)
        val player = tab.getPlayerByIndex(2).findViewById<PlayerView>(R.id.player_view1).player!!
        host.until { player.currentPosition == 30_000L }
        assertEquals(30_000L, player.currentPosition)
    }

    @Test
    fun theNextPageIsAskedForWhenFewerThanFiveEpisodesAreAhead() {
        assertEquals(20, tab.episodeList.size)
        goTo(15)
        assertEquals(1, tab.pageNum)
        goTo(16)
        host.until { tab.episodeList.size > 20 }

        assertEquals(2, tab.pageNum)
        val vids = tab.episodeList.map { it.vid }
        assertEquals(vids.size, vids.toSet().size)
        assertEquals(tab.mBinding.viewPager2.adapter!!.itemCount, vids.size)
    }

    /** What a device's player reports while an episode plays; play and pause act on it. */
    private class PlayingPlayer : SimpleBasePlayer(Looper.getMainLooper()) {
        private var playWhenReady = true

        override fun getState(): State = State.Builder()
            .setAvailableCommands(Player.Commands.Builder().add(Player.COMMAND_PLAY_PAUSE).build())
            .setPlaylist(listOf(MediaItemData.Builder("episode").build()))
            .setPlaybackState(Player.STATE_READY)
            .setPlayWhenReady(playWhenReady, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
            .build()

        override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
            this.playWhenReady = playWhenReady
            return Futures.immediateVoidFuture()
        }
    }
}
