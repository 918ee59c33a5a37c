/*
 * Checks changing the app language from the Home tab. The language button opens LanguageActivity,
 * and choosing Chinese then OK makes the host record one process exit. The main screen comes back
 * as a new instance with Chinese tab titles, LanguageManager reports zh, and the backend's last
 * lang log carries the new language.
 */
package com.renlefen.androidmvvmframe

import com.common.constant.LanguageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shorts.entertainment.reel.video.tv.box.R
import testing.AppHost
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @After
    fun endProcess() = AppHost.endProcess()

    /**
     * Reads the three bottom tab titles in a fixed order, home, recommend, profile, so they can be
     * compared as whole lists.
     */
    private fun MainActivity.tabTitles() = mBinding.bottomNavigationBar.menu.let { menu ->
        listOf(R.id.home, R.id.recommend, R.id.profile).map { menu.findItem(it).title.toString() }
    }

    @Test
    fun choosingALanguageRestartsTheMainScreenInIt() {
        val server = Backend.pointAppAtIt()
        val host = AppHost().launch()
        val main = host.until(15_000) { it.find(MainActivity::class.java)?.mBinding?.bottomNavigationBar?.isShown == true }
            .find(MainActivity::class.java)!!
        assertEquals("en", LanguageManager.getInstance().language)

        // The Home tab's language button opens the language screen.
        host.until { "en" in it.texts() }.tap("en").until { it.current is LanguageActivity && "中文" in it.texts() }
        // Both conditions end the wait together, so a MainActivity that can still be found with
        // English titles does not end it early.
        host.tap("中文").tap("OK").until(5_000) { it.processExits == 1 && it.find(MainActivity::class.java)?.tabTitles()?.first() == "剧场" }

        assertEquals(1, host.processExits)
        val restarted = host.find(MainActivity::class.java)!!
        // Identity, not equality: the restarted screen must be a new MainActivity, not the first
        // one reused.
        assertTrue(restarted !== main)
        assertEquals("zh", LanguageManager.getInstance().language)
        assertEquals(listOf("剧场", "推荐", "我的"), restarted.tabTitles())
        // The last lang log holds the language sent to the server, under toLang.
        assertEquals("zh", server.logs("lang").last()["toLang"])
    }
}
