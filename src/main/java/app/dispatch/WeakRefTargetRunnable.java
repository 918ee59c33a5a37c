/*
 * Defers a u0_2 call that receives a w0_2 owner and a WeakReference, choosing u0_2.b for kind 0
 * and u0_2.a otherwise; the WeakReference object itself is passed, not its referent.
 */
package app.dispatch;

import com.inmobi.media.u0_2;
import com.inmobi.media.w0_2;

import java.lang.ref.WeakReference;

public final class WeakRefTargetRunnable implements Runnable {
    public final int kind;
    public final w0_2 owner;
    public final WeakReference ref;

    public WeakRefTargetRunnable(w0_2 owner, WeakReference ref, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.ref = ref;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                u0_2.b(this.owner, this.ref);
                return;
            default:
                u0_2.a(this.owner, this.ref);
                return;
        }
    }
}
