/*
 * Static one-call wrappers around NotificationChannel setup and receiver registration; they share
 * no state and each returns what the framework call returns.
 */
package app.dispatch;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

/** Helpers for notification channels and receiver registration. */
public abstract class NotificationChannelHelper {
    public static NotificationChannel createChannel(String channelId, String channelName) {
        // IMPORTANCE_HIGH lets notifications on this channel make sound and appear as heads-up
        // alerts.
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver; the result is a
        // matching sticky broadcast or null.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void enableBadge(NotificationChannel channel) { channel.setShowBadge(true); }

    public static void setChannelSound(NotificationChannel channel, Uri sound) { channel.setSound(sound, null); }

    public static boolean checkCanShowBadge(NotificationChannel channel) { return channel.canShowBadge(); }

    /**
     * VISIBILITY_PUBLIC shows the full notification content on a locked screen.
     */
    public static void setLockscreenVisible(NotificationChannel channel) { channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
