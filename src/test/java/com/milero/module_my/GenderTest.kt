package com.milero.module_my

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.base.commonality.RxBus
import com.base.commonality.utils.SPUtils
import com.common.evnets.SelectedGenderEvent
import com.milero.module_my.activity.GenderActivity
import com.milero.module_my.repo.HistoryRepository
import com.renlefen.androidmvvmframe.MainActivity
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

/** J12: the gender page the first start opens saves one gender to the server and the app state, or is skipped. */
@RunWith(RobolectricTestRunner::class)
class GenderTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun theGenderChosenIsSavedAndTheMainScreenIsTold() {
        Backend.pointAppAtIt()
        val events = RxBus.toFlowable(SelectedGenderEvent::class.java).test()
        // The cards come in random order; where they come swapped (Female on the first card) a
        // mix-up of card and gender shows. A new install on the same device (the flag that the page was shown cleared) draws again.
        var host = AppHost(askGender = true)
        var installs = 1
        while (host.launch().until(20_000) { it.current is GenderActivity }.texts().let { it.indexOf("Female") > it.indexOf("Male") } && installs++ < 10) {
            host.close()
            SPUtils.getInstance().putBoolean(SPUtils.IS_SHOW_GENDER, false)
            host = AppHost(askGender = true)
        }
        assertTrue(installs < 10)
        val page = host.current!!
        host.tap("OK")
        assertEquals("Please select your gender", ShadowToast.getTextOfLatestToast())
        assertTrue(host.current is GenderActivity)

        // OK again once the button takes taps again.
        host.tap("Female").pass(500).tap("OK").until { page.isFinishing }
        assertEquals(2, AppState.userData!!.user_info!!.gender)
        assertEquals(2, runBlocking { HistoryRepository().getUserInfo() }.data!!.user_info!!.gender)
        events.assertValue(SelectedGenderEvent(0))
    }

    @Test
    fun skipLeavesForTheMainScreenAndTellsTheServer() {
        val server = Backend.pointAppAtIt()
        // Another device: a user of its own, still without a gender.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "gender-skip-01")
        val skips = server.logs("gender-skip").size
        val host = AppHost(askGender = true).launch().until(20_000) { it.current is GenderActivity }
        host.tap("Skip").until { server.logs("gender-skip").size > skips }
        assertEquals(skips + 1, server.logs("gender-skip").size)
        assertTrue(host.current is MainActivity)
    }
}
