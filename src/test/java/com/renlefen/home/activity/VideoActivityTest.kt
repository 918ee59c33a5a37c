package com.renlefen.home.activity

import android.view.View
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.mediation.MaxErrorCode
import com.applovin.mediation.MaxRewardedAdListener
import com.base.commonality.BaseApplication
import com.base.commonality.utils.SPUtils
import com.renlefen.home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playback.PlaySession
import testing.AppHost
import testing.Backend
import testing.PlayerHost

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class VideoActivityTest {
    private val host = AppHost()

    @Before
    fun setUp() {
        Backend.pointAppAtIt()
        PlayerHost.prepare()
    }

    private fun open(vid: String): VideoActivity {
        host.open(PlayerHost.intent(vid, "search"))
            .until { (it.current as? VideoActivity)?.lastPosition?.let { p -> p >= 0 } == true }
        return host.current as VideoActivity
    }

    private fun VideoActivity.goTo(page: Int) {
        mBinding.viewPager.currentItem = page
        host.until { currentItem == page && lastPosition == page }
    }

    /** What the page's player reports when its first frame is on screen. */
    private fun VideoActivity.firstFrame() {
        getPlayer(currentItem).statusListener(7, currentItem)
        host.pass(500)
    }

    /** The listener the screen gave the rewarded ad: the SDK reports to it. */
    private fun VideoActivity.adListener(): MaxRewardedAdListener {
        var type: Class<*>? = viewModel.rewardedAd!!.javaClass.getDeclaredField("a").also { it.isAccessible = true }
            .get(viewModel.rewardedAd).javaClass
        val impl = viewModel.rewardedAd!!.javaClass.getDeclaredField("a").also { it.isAccessible = true }.get(viewModel.rewardedAd)
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == "adListener" }?.let {
                it.isAccessible = true
                return it.get(impl) as MaxRewardedAdListener
            }
            type = type.superclass
        }
        error("no listener")
    }

    private fun VideoActivity.lockedOnEpisode4(): VideoActivity {
        goTo(3)
        assertTrue(adDialog!!.isShowing)
        return this
    }

    @Test
    fun opensTheSeriesAtItsFirstFreeEpisodeAndSwipesToTheNext() {
        val activity = open("1001")

        assertEquals(8, activity.episodes.size)
        assertEquals(0, activity.mBinding.viewPager.currentItem)
        assertTrue(host.texts().contains("The Secret Bride1"))

        activity.goTo(1)
        assertEquals("2", PlaySession.get().currentEpisode?.dramaNum)
        assertTrue(activity.mBinding.viewPager.isUserInputEnabled)
        assertFalse(activity.adDialog!!.isShowing)
    }

    @Test
    fun aLockedEpisodeShowsTheAdDialogAndTheAdTaskUnlocksIt() {
        val activity = open("1001").lockedOnEpisode4()
        assertFalse(activity.mBinding.viewPager.isUserInputEnabled)

        // No ad network here: the rewarded ad fails and the app asks its server for an ad task.
        activity.adListener().onAdLoadFailed("REWARDED_AD_UNIT_ID", MaxErrorImpl(MaxErrorCode.NO_NETWORK, "offline"))
        host.until { activity.taskId.isNotEmpty() }
        activity.adDialog!!.findViewById<View>(R.id.ad_button).performClick()
        host.pass(1000).coverAndReturn().until { !activity.adDialog!!.isShowing }

        assertTrue(activity.playEnabled)
        assertTrue(activity.mBinding.viewPager.isUserInputEnabled)
        assertEquals("1", activity.episodes[3].play)
        assertEquals(listOf("1", "2", "3"), Backend.server.logs("ad-task").map { it["type"] })
    }

    @Test
    fun leavingAndReopeningResumesAtTheSavedEpisode() {
        val first = open("1002")
        first.firstFrame()
        first.goTo(1)
        first.firstFrame()
        first.finish()
        host.pass(500)

        val again = open("1002")
        assertEquals(1, again.currentItem)
        assertEquals("2", PlaySession.get().currentEpisode?.dramaNum)
    }
}
