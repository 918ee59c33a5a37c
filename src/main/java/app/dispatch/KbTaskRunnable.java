/*
 * Defers a call that passes a Map to a Kb target, with kind 0 calling Kb.a and any other kind
 * calling Kb.b; the constructor stores the map reference as given.
 */
package app.dispatch;

import com.inmobi.media.Kb;

import java.util.Map;

public final class KbTaskRunnable implements Runnable {
    public final int kind;
    public final Kb target;
    public final Map values;

    public KbTaskRunnable(Kb target, Map map, int kind) {
        this.kind = kind;
        this.target = target;
        this.values = map;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Kb.a(this.target, this.values);
                return;
            default:
                Kb.b(this.target, this.values);
                return;
        }
    }
}
