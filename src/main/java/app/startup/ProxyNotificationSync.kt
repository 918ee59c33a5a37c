package app.startup

import android.content.Context
import android.content.SharedPreferences

import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Runs one of two jobs chosen by mode: 0 checks the auto-init setting, any other value syncs
 * proxied-notification retention.
 */
class ProxyNotificationSync(val messaging: FirebaseMessaging, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val messagingAutoInit: MessagingAutoInit = messaging.e
                // Init and the read happen under the object's own lock so they stay consistent. An
                // explicit setting wins; only a null value falls back to the owner's default.
                val enabled: Boolean = synchronized(messagingAutoInit) {
                    messagingAutoInit.init()
                    val autoInitEnabled: Boolean? = messagingAutoInit.autoInitEnabled
                    autoInitEnabled ?: messagingAutoInit.owner.a.g()
                }
                if (enabled) {
                    messaging.i()
                }
                return
            }
            else -> {
                val applicationContext: Context = this.messaging.b
                com.bumptech.glide.g_2.r(applicationContext)
                val proxyEnabled = messaging.h()
                // Retention is synced only on Android 10 (Q) and above.
                if (PlatformVersion.isAtLeastQ()) {
                    val preferences: SharedPreferences = kotlin.jvm.internal.e_2.J(applicationContext)
                    // Rpc is called only when no value is stored yet or the stored one differs
                    // from messaging.h(), so repeated runs with an unchanged setting skip the
                    // call.
                    if (!(preferences.contains("proxy_retention") && preferences.getBoolean("proxy_retention", false) == proxyEnabled)) {
                        (messaging.c.c as Rpc).setRetainProxiedNotifications(proxyEnabled).addOnSuccessListener(androidx.media3.exoplayer.dash.offline.a_2(22), androidx.media3.exoplayer.analytics.v_2(4, applicationContext, proxyEnabled))
                    }
                }
                if (messaging.h()) {
                    val obtain: Task<*> = (messaging.c.c as Rpc).getProxiedNotificationData()
                    obtain.addOnSuccessListener(messaging.f, MessagingSuccessListener(messaging, 2))
                }
                return
            }
        }

    }
}
