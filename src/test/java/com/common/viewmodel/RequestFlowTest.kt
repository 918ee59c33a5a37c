/*
 * Runs BaseViewModel.requestDataWithSingleFlowPlus against the test Backend and reads the UiState
 * it sends into a channel. nextState polls that channel up to 400 times, 10 ms apart (about four
 * seconds). Between tries it idles the main Looper, so any work posted there runs.
 */
package com.common.viewmodel

import android.os.Looper
import com.base.commonality.utils.SPUtils
import com.common.model.LanguageLogRequest
import com.common.model.UiState
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.AppState
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class RequestFlowTest {

    class LogViewModel : BaseViewModel() {
        /**
         * Unlimited capacity, so sending a state never suspends waiting for the test to receive
         * it.
         */
        val logChannel = Channel<UiState<Any?>>(Channel.UNLIMITED)
        fun sendLog() = requestDataWithSingleFlowPlus(false, logChannel) {
            // The "en" passed here is what the backend's log must record as toLang.
            mBaseRepo.saveLanguageLogs(LanguageLogRequest(4, 2, "en"))
        }
    }

    private fun LogViewModel.nextState(): UiState<Any?> {
        repeat(400) {
            logChannel.tryReceive().getOrNull()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("no UiState arrived")
    }

    @Test
    fun requestWithoutTokenRunsInitAndThenSendsTheToken() {
        val server = Backend.pointAppAtIt()
        // With no token in AppState, the request first runs the init call that fetches one.
        AppState.token = null

        val state = LogViewModel().apply { sendLog() }.nextState()

        // The log path refuses requests without a known token: success means the header was sent.
        assertTrue(state.errorMsg, state.isSuccess)
        // The fetched token is kept both in AppState and in SPUtils under user_token.
        assertFalse(AppState.token.isNullOrEmpty())
        assertEquals(AppState.token, SPUtils.getInstance().getString(SPUtils.user_token))
        assertEquals("en", server.logs("lang").last()["toLang"])
    }

    @Test
    fun errorReplyReachesTheCallerWithCodeAndMessage() {
        Backend.pointAppAtIt()
        // The backend answers this unknown token with code 401.
        AppState.token = "stale"

        val state = LogViewModel().apply { sendLog() }.nextState()

        assertFalse(state.isSuccess)
        assertEquals("401", state.errorCode)
        assertEquals("token is unknown", state.errorMsg)
        // Cleared so the next test does not start with "stale"; this line is reached only if the
        // assertions above pass.
        AppState.token = null
    }
}
