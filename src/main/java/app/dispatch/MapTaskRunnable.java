/*
 * Defers a call that passes a Map and a String key to one of two static methods; kind 0 uses D5.a
 * and any other kind uses M6.a.
 */
package app.dispatch;

import com.inmobi.media.D5;
import com.inmobi.media.M6;

import java.util.Map;

public final class MapTaskRunnable implements Runnable {
    public final int kind;
    public final Map values;
    public final String key;

    /**
     * Parameters come as kind, key, map, while both calls in run take the map before the key.
     */
    public MapTaskRunnable(int kind, String key, Map map) {
        this.kind = kind;
        this.values = map;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                D5.a(this.values, this.key);
                return;
            default:
                M6.a(this.values, this.key);
                return;
        }
    }
}
