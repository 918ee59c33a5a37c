package com.renlefen.home.activity

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import com.base.commonality.BaseApplication
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import testing.AppHost
import testing.Backend
import testing.PlayerHost

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SearchActivityTest {
    @Before
    fun setUp() {
        Backend.pointAppAtIt()
        PlayerHost.prepare()
    }

    /** The stand-in's series whose titles contain word, in the data file's order. */
    private fun titlesWith(word: String): List<String> =
        BackendServer::class.java.getResourceAsStream("/server-data.json")!!.reader().use { JsonParser.parseReader(it) }
            .asJsonObject.getAsJsonArray("series").map { it.asJsonObject.get("name").asString }
            .filter { it.contains(word, ignoreCase = true) }

    private fun openAndSearch(word: String): Pair<AppHost, SearchActivity> {
        val host = AppHost().open(Intent(ApplicationProvider.getApplicationContext(), SearchActivity::class.java))
            .until(60_000) { (it.current as? SearchActivity)?.defaultAdapter?.data?.isNotEmpty() == true }
        val activity = host.current as SearchActivity
        assertTrue(host.texts().containsAll(listOf("Hot searches", "The Secret Bride")))
        activity.mBinding.etSearch.setText(word)
        activity.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return host to activity
    }

    @Test
    fun aWordListsTheTitlesContainingItPageByPage() {
        val expected = titlesWith("the")
        assertTrue(expected.size in 11..20)
        val (host, activity) = openAndSearch("the")
        val results = activity.searchResultAdapter.data
        host.until(60_000) { results.isNotEmpty() }
        assertEquals(expected.take(10), results.map { it.name })
        assertTrue(activity.mBinding.rvResult.isShown)

        // The user scrolls to the end of the list: the next page, page 2, is appended.
        val list = activity.mBinding.rvResult
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        host.until(60_000) { results.size > 10 }.pass(500)
        assertEquals(expected, results.map { it.name })
        assertEquals(2, activity.viewModel.page)
    }

    @Test
    fun aWordWithNoMatchShowsTheEmptyState() {
        val (host, activity) = openAndSearch("zzqx")
        host.until(60_000) { activity.mBinding.rvRecommend.isShown && activity.recommendAdapter.data.isNotEmpty() }.pass(500)
        assertTrue(activity.searchResultAdapter.data.isEmpty())
        // The server config's text, or the resource's before the config is in.
        val texts = host.texts()
        assertTrue(texts.toString(), texts.any { it.startsWith("No results") } && "You may like" in texts)
    }
}
