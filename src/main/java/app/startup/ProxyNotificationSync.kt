/*
 * Runs one of two messaging start-up jobs, and mode picks which. Mode 0 decides whether auto-init
 * is enabled and, if so, reads the token. Any other mode sets up notification delegation and, on
 * Android Q and later, pushes the proxy-retention setting to the platform. It then fetches proxied
 * notification data when delegation is on. A stored "proxy_retention" preference records the last
 * value the platform accepted, so the remote call is made only when that value changes.
 */
package app.startup

import android.content.Context
import android.content.SharedPreferences

import com.bumptech.glide.GlideUtil
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.MessagingAnalytics
import kotlin.jvm.internal.PreferencesProvider

class ProxyNotificationSync(val messaging: FirebaseMessaging, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val messagingAutoInit: MessagingAutoInit = MessagingAutoInit(messaging, FirebaseApp.getInstance().get(Subscriber::class.java))
                // init() runs and the value is read under a lock on the new object. A non-null
                // autoInitEnabled wins; otherwise FirebaseApp's data-collection default decides.
                val enabled: Boolean = synchronized(messagingAutoInit) {
                    messagingAutoInit.init()
                    val autoInitEnabled: Boolean? = messagingAutoInit.autoInitEnabled
                    autoInitEnabled ?: FirebaseApp.getInstance().isDataCollectionDefaultEnabled
                }
                if (enabled) {
                    // Fetching the token syncs it when it is missing or stale.
                    messaging.token
                }
                return
            }
            else -> {
                val applicationContext: Context = FirebaseApp.getInstance().applicationContext
                GlideUtil.initNotificationDelegation(applicationContext)
                // Read once, and the same value is both sent to the platform and stored, so they
                // stay in step.
                val proxyEnabled = messaging.isNotificationDelegationEnabled
                if (PlatformVersion.isAtLeastQ()) {
                    val preferences: SharedPreferences = PreferencesProvider.getPreferences(applicationContext)
                    // Rpc is called only when no value is stored yet or the stored one differs
                    // from the delegation setting, so repeated runs with an unchanged setting skip the
                    // call.
                    if (!(preferences.contains("proxy_retention") && preferences.getBoolean("proxy_retention", false) == proxyEnabled)) {
                        // The value is stored only in the success listener, so a failed call
                        // leaves the old value and the next run retries. For example, stored true
                        // with delegation now false makes the call, and once it succeeds the
                        // stored value becomes false.
                        Rpc(applicationContext).setRetainProxiedNotifications(proxyEnabled).addOnSuccessListener(Runnable::run) { preferences.edit().putBoolean("proxy_retention", proxyEnabled).apply() }
                    }
                }
                if (messaging.isNotificationDelegationEnabled) {
                    val obtain: Task<CloudMessage> = Rpc(applicationContext).getProxiedNotificationData()
                    // Null results are ignored; only the intent of a non-null CloudMessage is
                    // logged as a received notification.
                    obtain.addOnSuccessListener(Runnable::run, OnSuccessListener { data -> if (data != null) MessagingAnalytics.logNotificationReceived(data.intent) })
                }
                return
            }
        }

    }
}
