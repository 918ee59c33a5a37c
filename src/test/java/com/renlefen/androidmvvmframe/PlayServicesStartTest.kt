package com.renlefen.androidmvvmframe

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import state.AppState
import testing.AppHost
import testing.Backend
import testing.PlayServices

@RunWith(RobolectricTestRunner::class)
class PlayServicesStartTest {
    @After
    fun endProcess() {
        AppHost.endProcess()
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun withPlayServicesTheStartFetchesTheFcmTokenAndItsFailureIsOnlyLogged() {
        PlayServices.install()
        val server = Backend.pointAppAtIt()
        val host = AppHost().launch()
            .until(15_000) { it.find(MainActivity::class.java)?.mBinding?.bottomNavigationBar?.isShown == true }
        // Play services are there, so the token is asked for; Firebase's servers are out of reach.
        host.until(10_000) { ShadowLog.getLogs().any { it.msg.contains("Fetching FCM registration token failed") } }

        assertTrue(ShadowLog.getLogs().any { it.msg.contains("Fetching FCM registration token failed") })
        assertTrue(host.current is MainActivity)
        assertEquals("", server.registration(AppState.token))
    }
}
