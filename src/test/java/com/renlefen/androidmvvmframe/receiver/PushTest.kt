/*
 * Drives the FCM messaging service directly under Robolectric with a hand-built RemoteMessage,
 * then reads what the shadowed NotificationManager holds. The first test follows the posted
 * notification's content intent into a fresh AppHost. It checks that the player opens on the
 * pushed vid, that AppState records the message's source, and that the server gains one "fcm" log.
 * The other tests check that a later message replaces the notification under the same id, and that
 * a denied POST_NOTIFICATIONS permission posts nothing. endProcess ends the simulated process
 * after each test, so the next one starts cold.
 */
package com.renlefen.androidmvvmframe.receiver

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.renlefen.home.activity.VideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.AppState
import testing.AppHost
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The shadow wraps the same manager the service posts to, which lets the tests read posted
     * notifications by id and count them.
     */
    private val notifications = shadowOf(manager)

    @After
    fun endProcess() = AppHost.endProcess()

    /** A message as the FCM SDK hands it to the service: notification keys and the data map. */
    private fun message(vid: String) = RemoteMessage(Bundle().apply {
        putString("from", "/topics/all")
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "New episodes")
        putString("gcm.n.body", "Watch now")
        putString("vid", vid)
        putString("source", "push_weekly")
    })

    /**
     * Robolectric.setupService builds and creates a new service instance on each call, so every
     * message goes through a fresh service.
     */
    private fun receive(message: RemoteMessage) =
        Robolectric.setupService(BillionFirebaseMessagingService::class.java).onMessageReceived(message)

    @Test
    fun aPushShowsANotificationWhoseTapOpensThatVideoFromAColdStart() {
        val server = Backend.pointAppAtIt()
        // The count is taken first, so the last assertion ignores fcm logs left by earlier tests
        // on the same server.
        val fcmLogs = server.logs("fcm").size
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        receive(message("1002"))

        // The service is expected to post under id 101010; the second test reads the same id.
        val shown = notifications.getNotification(101010)
        assertEquals("com.renlefen.androidmvvmframe.receiver", shown.channelId)
        assertEquals("New episodes", shown.extras.getString("android.title"))
        assertTrue(manager.getNotificationChannel(shown.channelId) != null)
        // savedIntent is the Intent held by the PendingIntent, so opening it in a new AppHost acts
        // like the user's tap on a cold process.
        val tap = shadowOf(shown.contentIntent).savedIntent
        val host = AppHost().open(tap).until(20_000) { it.find(VideoActivity::class.java) != null }

        val player = host.find(VideoActivity::class.java)!!
        assertEquals("1002", player.vid)
        assertEquals("push_weekly", AppState.videoSource)
        assertEquals(fcmLogs + 1, server.logs("fcm").size)
    }

    @Test
    fun aSecondMessagesNotificationOpensItsOwnVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        receive(message("1003"))
        receive(message("1004"))

        // Both messages post under id 101010, so the notification read here is the second one, and
        // its intent must carry vid 1004 rather than 1003.
        val tap = shadowOf(notifications.getNotification(101010).contentIntent).savedIntent
        assertEquals("1004", tap.getStringExtra("vid"))
    }

    @Test
    fun withoutTheNotificationPermissionNothingIsShown() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        receive(message("1002"))

        // size() counts every notification on the manager, so zero means the denied permission
        // stopped the service from posting.
        assertEquals(0, notifications.size())
    }
}
