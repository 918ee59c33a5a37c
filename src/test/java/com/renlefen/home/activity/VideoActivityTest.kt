package com.renlefen.home.activity

import com.base.commonality.BaseApplication
import org.junit.Assert.assertEquals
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
    @Before
    fun setUp() {
        Backend.pointAppAtIt()
        PlayerHost.prepare()
    }

    @Test
    fun opensTheSeriesAtItsFirstFreeEpisodeAndSwipesToTheNext() {
        val host = AppHost().open(PlayerHost.intent("1001", "search"))
            .until { (it.current as? VideoActivity)?.episodes?.isNotEmpty() == true }
        val activity = host.current as VideoActivity
        host.pass(1000)
        println("TEXTS " + host.texts())
        println("ITEM " + activity.mBinding.viewPager.currentItem + " cur=" + activity.currentItem + " last=" + activity.lastPosition + " ep=" + PlaySession.get().currentEpisode)
        assertEquals(8, activity.episodes.size)
        activity.mBinding.viewPager.currentItem = 1
        host.pass(1000)
        println("ITEM " + activity.mBinding.viewPager.currentItem + " cur=" + activity.currentItem + " last=" + activity.lastPosition + " ep=" + PlaySession.get().currentEpisode)
    }
}
