/*
 * Persists one StoredToken as a single "first!second" string through a queue built from the
 * preferences and executor. connect() creates the queue; load() and save() both use it, and all
 * three are synchronized on the instance.
 */
package app.startup;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class SessionStore {
    public static WeakReference instanceRef;
    public com.android.billingclient.api.j queue;
    public final Executor executor;
    public final SharedPreferences prefs;

    public SessionStore(SharedPreferences sharedPreferences, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.prefs = sharedPreferences;
    }

    /**
     * connect() must run first; otherwise queue is null and this throws.
     */
    public final synchronized StoredToken load() {
        String value = this.queue.c();
        Pattern pattern = StoredToken.PATTERN;
        if (!TextUtils.isEmpty(value)) {
            // A limit of -1 keeps trailing empty parts, so "a!" splits into two parts and gives a
            // token with an empty second field. "a!b!c" gives three parts, so load() returns null.
            String[] split = value.split("!", -1);
            if (split.length == 2) {
                return new StoredToken(split[0], split[1]);
            }
        }
        return null;
    }

    public final synchronized void connect() {
        this.queue = com.android.billingclient.api.j.b(this.prefs, this.executor);
    }

    public final synchronized void save(StoredToken storedToken) {
        this.queue.d(storedToken.payload);
    }
}
