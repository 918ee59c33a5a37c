/*
 * Turns FCM messages into system notifications. onMessageReceived takes title and body from the
 * notification payload and hands them, with the data map, to showNotification. That method works
 * only when POST_NOTIFICATIONS is granted: on API 26+ it first sets up and registers a channel,
 * then builds a notification whose tap opens SplashActivity with vid, source and from=push as
 * extras. Every post reuses the same channel id and notification id, so a new message replaces the
 * one still on screen.
 */
package com.renlefen.androidmvvmframe.receiver

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.base.commonality.utils.L
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renlefen.androidmvvmframe.SplashActivity
import app.dispatch.NotificationChannelHelper
import shorts.entertainment.reel.video.tv.box.R

class BillionFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The same id creates the channel and goes to the builder; they must stay equal so the
     * notification lands in the registered channel.
     */
    private val channelId = "com.renlefen.androidmvvmframe.receiver"
    private val channelName = "messageName"
    /**
     * notify with a fixed id replaces any earlier notification from this service rather than
     * stacking a new one.
     */
    private val notificationId = 101010

    private fun showNotification(
        title: String?,
        text: String?,
        data: Map<String, String>
    ) {

        // Without the permission nothing is built or posted and the message is dropped without a
        // log.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            NotificationManagerCompat.from(this).run {
                var channel: NotificationChannel? = null

                val sdkVersion = Build.VERSION.SDK_INT
                // Channels exist only from API 26; below that channel stays null, and
                // NotificationCompat ignores the builder's channelId.
                if (sdkVersion >= Build.VERSION_CODES.O) {

                    channel = NotificationChannelHelper.createChannel(channelId, channelName)
                    NotificationChannelHelper.setChannelSound(
                        channel, RingtoneManager.getDefaultUri(
                            RingtoneManager.TYPE_NOTIFICATION
                        )
                    )
                    NotificationChannelHelper.setLockscreenVisible(channel)
                    NotificationChannelHelper.enableBadge(channel)
                }
                if (channel != null) {
                    if (sdkVersion >= Build.VERSION_CODES.O) {
                        // Once a channel exists, re-creating it with the same id does not change
                        // its sound, so the sound set above applies only the first time.
                        createNotificationChannel(channel)
                        NotificationChannelHelper.enableBadge(channel)
                        NotificationChannelHelper.checkCanShowBadge(channel)
                    }
                }


                val intent = Intent(this@BillionFirebaseMessagingService, SplashActivity::class.java)
                // A data map without vid or source gives null here, and SplashActivity receives a
                // null extra.
                intent.putExtra("vid", data["vid"])
                intent.putExtra("from", "push")
                intent.putExtra("source", data["source"])
                // Request code 0 and an equal intent make every notification resolve to one
                // PendingIntent (extras do not count toward that match); FLAG_UPDATE_CURRENT
                // puts this message's vid and source in it.
                val pendingIntent = if (sdkVersion >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        this@BillionFirebaseMessagingService,
                        0 /* Request code */,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this@BillionFirebaseMessagingService,
                        0 /* Request code */,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }


                val builder = NotificationCompat.Builder(this@BillionFirebaseMessagingService, channelId)
                builder.setContentIntent(pendingIntent)
                builder.setSmallIcon(R.drawable.icon_push_notification)

                // This call replaces the icon set just above and also gives it level 10000.
                builder.setSmallIcon(
                    R.drawable.icon_push_notification, 10000
                )

                // A six-digit hex string is fully opaque; parseColor throws on a malformed string.
                builder.setColor(Color.parseColor("#FF0A58"))
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                builder.setStyle(NotificationCompat.BigTextStyle())

                builder.setContentTitle(title)
                builder.setContentText(text)
                builder.setWhen(System.currentTimeMillis())
                builder.setAutoCancel(true)

                // On API 26+ the channel's settings govern sound and vibration, so these builder
                // calls matter only on older devices.
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

                builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);

                notify(notificationId, builder.build())
            }
        }
    }

    /**
     * FCM calls this for notification messages only while the app is in the foreground. A message
     * without a notification payload throws at the !! and is logged and dropped by the catch.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            try {
                // Title and body may each be null even when the payload is present; the builder
                // then shows no text for that field.
                val body = remoteMessage.notification!!.body
                val title = remoteMessage.notification!!.title

                L.e("From:" + remoteMessage.from)
                L.e("data:" + remoteMessage.data)

                // getData() is the data payload, an empty map when the message has none.
                showNotification(title, body, remoteMessage.getData())

            } catch (e: Exception) {
                L.e("notification not shown: " + e)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * A refreshed token is not stored or sent anywhere here.
     */
    override fun onNewToken(token: String) {
    }

}
