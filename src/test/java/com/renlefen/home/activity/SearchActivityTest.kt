/*
 * Tests searching from the screen that the Home tab's rolling title opens, comparing results with
 * series names read straight from the server's data resource. openAndSearch launches the app and
 * taps the first text on screen. It then waits for the default list, types the word and fires the
 * keyboard's search action. One test checks that the first page holds ten matches and that
 * scrolling to the end appends page 2 with the rest. The other checks that a word with no match
 * shows the empty state and the recommendation list.
 */
package com.renlefen.home.activity

import android.view.inputmethod.EditorInfo
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testing.AppHost
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @After
    fun endProcess() = AppHost.endProcess()

    /** The stand-in's series whose titles contain word, in the data file's order. */
    private fun titlesWith(word: String): List<String> =
        BackendServer::class.java.getResourceAsStream("/server-data.json")!!.reader().use { JsonParser.parseReader(it) }
            .asJsonObject.getAsJsonArray("series").map { it.asJsonObject.get("name").asString }
            .filter { it.contains(word, ignoreCase = true) }

    /** From the launcher: the title rolling at the top of the Home tab opens the search screen. */
    private fun openAndSearch(word: String): Pair<AppHost, SearchActivity> {
        Backend.pointAppAtIt()
        val host = AppHost().launch().until(30_000) { "Love After the Storm" in it.texts() }
        // The first text on the Home screen is taken as the rolling title, and the search screen
        // must receive it as its default key.
        val title = host.texts().first()
        host.tap(title).until(60_000) { (it.current as? SearchActivity)?.defaultAdapter?.data?.isNotEmpty() == true }
        val activity = host.current as SearchActivity
        assertEquals(title, activity.defaultSearchKey)
        assertTrue(host.texts().containsAll(listOf("Hot searches", "The Secret Bride")))
        activity.mBinding.etSearch.setText(word)
        // Calling onEditorAction directly runs the same handler as the keyboard's search key.
        activity.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return host to activity
    }

    @Test
    fun aWordListsTheTitlesContainingItPageByPage() {
        val expected = titlesWith("the")
        // With 11 to 20 matches, page 1 holds ten and page 2 holds the rest, so a single scroll to
        // the end loads them all.
        assertTrue(expected.size in 11..20)
        val (host, activity) = openAndSearch("the")
        val results = activity.searchResultAdapter.data
        host.until(60_000) { results.isNotEmpty() }
        assertEquals(expected.take(10), results.map { it.name })
        assertTrue(activity.mBinding.rvResult.isShown)

        // The user scrolls to the end of the list: the next page, page 2, is appended.
        val list = activity.mBinding.rvResult
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        // The extra pass(500) after the first growth lets the appended page settle before the
        // whole list is compared.
        host.until(60_000) { results.size > 10 }.pass(500)
        assertEquals(expected, results.map { it.name })
        assertEquals(2, activity.viewModel.page)
    }

    @Test
    fun aWordWithNoMatchShowsTheEmptyState() {
        val (host, activity) = openAndSearch("zzqx")
        // The recommend list being shown with data marks the no-result path as finished.
        host.until(60_000) { activity.mBinding.rvRecommend.isShown && activity.recommendAdapter.data.isNotEmpty() }.pass(500)
        assertTrue(activity.searchResultAdapter.data.isEmpty())
        val texts = host.texts()
        assertTrue(texts.toString(), texts.any { it.startsWith("No results") } && "You may like" in texts)
    }
}
