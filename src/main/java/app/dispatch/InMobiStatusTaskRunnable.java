/*
 * Defers a call that hands an InMobiAdRequestStatus to a Kb target until run; kind 0 calls Kb.b
 * and any other kind calls Kb.a, both with the same two arguments.
 */
package app.dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Kb;

public final class InMobiStatusTaskRunnable implements Runnable {
    public final int kind;
    public final Kb target;
    public final InMobiAdRequestStatus status;

    public InMobiStatusTaskRunnable(Kb target, InMobiAdRequestStatus status, int kind) {
        this.kind = kind;
        this.target = target;
        this.status = status;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                 Kb.b(this.target, this.status);
                return;
            default:
                Kb.a(this.target, this.status);
                return;
        }
    }
}
