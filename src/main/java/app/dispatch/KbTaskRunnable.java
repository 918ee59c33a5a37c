package app.dispatch;

import com.inmobi.media.Kb;

import java.util.Map;

/**
 * Defers a Kb call with the target and a map. Kind 0 runs a and any other kind runs b. The map is
 * passed as given.
 */
public final /* synthetic */ class KbTaskRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Kb target;
    public final /* synthetic */ Map values;

    public /* synthetic */ KbTaskRunnable(Kb target, Map map, int kind) {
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
