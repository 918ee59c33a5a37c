package com.milero.module_my

import com.base.commonality.RxBus
import com.common.evnets.SelectedGenderEvent
import com.milero.module_my.activity.GenderActivity
import com.milero.module_my.repo.HistoryRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import state.AppState
import testing.AppHost
import testing.Backend

/** J12: the gender page the first start opens saves one gender to the server and the app state. */
@RunWith(RobolectricTestRunner::class)
class GenderTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun theGenderChosenIsSavedAndTheMainScreenIsTold() {
        Backend.pointAppAtIt()
        val events = RxBus.toFlowable(SelectedGenderEvent::class.java).test()
        val host = AppHost(askGender = true).launch().until(20_000) { it.current is GenderActivity }
        val page = host.current!!
        host.tap("OK")
        assertEquals("Please select your gender", ShadowToast.getTextOfLatestToast())
        assertTrue(host.current is GenderActivity)

        // The cards come in either order: the user taps the one that shows Female, and OK again
        // once the button takes taps again.
        host.tap("Female").pass(500).tap("OK").until { page.isFinishing }
        assertEquals(2, AppState.userData!!.user_info!!.gender)
        assertEquals(2, runBlocking { HistoryRepository().getUserInfo() }.data!!.user_info!!.gender)
        events.assertValue(SelectedGenderEvent(0))
    }
}
