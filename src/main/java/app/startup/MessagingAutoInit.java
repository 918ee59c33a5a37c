package app.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Subscriber;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Reads the messaging auto-init setting once; when neither preferences nor the manifest set it, it
 * also subscribes for later updates.
 */
public final class MessagingAutoInit {

    public boolean initialized;
    public EventHandler<DataCollectionDefaultChange> listener;
    public Boolean autoInitEnabled;
    public final FirebaseMessaging messaging;
    public final Subscriber registry;

    public MessagingAutoInit(FirebaseMessaging firebaseMessaging, Subscriber subscriber) {
        this.messaging = firebaseMessaging;
        this.registry = subscriber;
    }

    /**
     * Synchronized and idempotent: once initialized is set, later calls return without re-reading
     * the setting or subscribing again.
     */
    public final synchronized void init() {
        if (this.initialized) {
            return;
        }

        // 1. Read current enabled state (prioritize from SharedPreferences, then manifest)
        this.autoInitEnabled = readAutoInitEnabled();

        // 2. Register for further status updates
        if (this.autoInitEnabled == null) {
            // A listener is created only when the setting is undecided (null), so at most one
            // subscription is made.
            // When the data collection default changes, an enabled auto-init fetches the token.
            EventHandler<DataCollectionDefaultChange> handler = event -> {
                if (this.messaging.isAutoInitEnabled()) {
                    this.messaging.getToken();
                }
            };
            this.listener = handler;
            Subscriber eventBus = this.registry;
            eventBus.subscribe(DataCollectionDefaultChange.class, handler);
        }

        // 3. Set initialization complete flag
        this.initialized = true;
    }

    /**
     * Precedence: the stored "auto_init" preference wins over manifest meta-data; returns null
     * when neither exists or the package lookup fails.
     */
    public final Boolean readAutoInitEnabled() {
        // The default app is the messaging instance's app; getApplicationContext checks it is alive.
        FirebaseApp app = FirebaseApp.getInstance();
        Context context = app.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA, metaData would be null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            return null;
        }
    }

}
