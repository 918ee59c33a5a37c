/*
 * Checks that EventTracker.trackWithOptions sends each event to both Adjust and Firebase
 * Analytics. Adjust gets an event token chosen by the event name, and the option mask decides
 * whether parameters are attached. A proxy stands in for Adjust's activity handler and records the
 * events. Firebase events are caught by an interceptor and read back from a blocking queue.
 */
package analytics

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.IActivityHandler
import com.google.android.gms.measurement.api.AppMeasurementSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {

    @Test
    fun eventReachesAdjustWithItsTokenAndFirebaseWithItsParams() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Normal permissions of the manifest, granted at install as Android does.
        shadowOf(context).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // Adjust's own test hook: the activity handler that receives tracked events.
        val adjustEvents = mutableListOf<AdjustEvent>()
        // The proxy answers every IActivityHandler call but records only trackEvent.
        AdjustFactory.setActivityHandler(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IActivityHandler::class.java)) { _, method, args ->
            if (method.name == "trackEvent") adjustEvents += args[0] as AdjustEvent
            // A method returning primitive boolean cannot return null without an unboxing failure,
            // so it gets false; every other call returns null.
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as IActivityHandler)
        // The proxy is installed before initSdk, so the SDK takes it as its activity handler.
        Adjust.initSdk(AdjustConfig(context, "abcdefghijkl", AdjustConfig.ENVIRONMENT_SANDBOX))
        // Firebase Analytics hands each logged event to a registered interceptor.
        val firebaseEvents = LinkedBlockingQueue<String>()
        // Each event is written as its name, then its "value" parameter, so an event sent without
        // parameters shows as "null".
        AppMeasurementSdk.getInstance(context).setEventInterceptor { _, name, params, _ -> firebaseEvents += "$name ${params.getString("value")}" }

        EventTracker.trackWithOptions("i_app_open", linkedMapOf("value" to "3"))
        // Mask bit 2: the event goes out without its parameters.
        EventTracker.trackWithOptions("Poster_Preload", linkedMapOf("value" to "9"), 14)

        // The tokens follow the call order: x79ikf for i_app_open, x2dcmi for Poster_Preload.
        assertEquals(listOf("x79ikf", "x2dcmi"), adjustEvents.map { it.eventToken })
        assertEquals(mapOf("value" to "3"), adjustEvents[0].partnerParameters)
        // 14 is 8+4+2, so the bit of value 4 is set and Adjust sees no partner parameters at all,
        // not an empty map.
        assertEquals(null, adjustEvents[1].partnerParameters)
        // poll waits up to 10 seconds because Firebase hands events to the interceptor on its own
        // thread; they arrive in the order tracked.
        assertEquals("i_app_open 3", firebaseEvents.poll(10, TimeUnit.SECONDS))
        assertEquals("Poster_Preload null", firebaseEvents.poll(10, TimeUnit.SECONDS))
    }
}
