// Stands in for firebase-messaging's SharedPreferencesQueue (package-private there), under the name app.startup.SessionStore uses:
// a queue of strings kept in one preference, comma separated, written back on the given executor.
package com.android.billingclient.api;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class j {
    private static final String KEY = "topic_operation_queue";
    private final ArrayDeque<String> queue = new ArrayDeque<>();
    private final SharedPreferences prefs;
    private final Executor executor;

    private j(SharedPreferences prefs, Executor executor) {
        this.prefs = prefs;
        this.executor = executor;
    }

    /** Opens the queue stored in prefs. */
    public static j b(SharedPreferences prefs, Executor executor) {
        j queue = new j(prefs, executor);
        synchronized (queue.queue) {
            for (String item : prefs.getString(KEY, "").split(",", -1)) {
                if (!TextUtils.isEmpty(item)) {
                    queue.queue.add(item);
                }
            }
        }
        return queue;
    }

    /** The head of the queue, or null when it is empty. */
    public String c() {
        synchronized (queue) {
            return queue.peek();
        }
    }

    /** Appends an entry (one without the separator) and saves the queue. */
    public boolean d(String item) {
        if (TextUtils.isEmpty(item) || item.contains(",")) {
            return false;
        }
        synchronized (queue) {
            queue.add(item);
            String joined = TextUtils.join(",", queue);
            executor.execute(() -> prefs.edit().putString(KEY, joined).commit());
        }
        return true;
    }
}
