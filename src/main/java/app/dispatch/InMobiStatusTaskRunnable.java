package app.dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Kb;

/**
 * Defers a Kb call with a request status. Kind 0 runs Kb.b and other kinds run Kb.a, the opposite
 * of KbTaskRunnable's mapping.
 */
public final /* synthetic */ class InMobiStatusTaskRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Kb target;
    public final /* synthetic */ InMobiAdRequestStatus status;

    public /* synthetic */ InMobiStatusTaskRunnable(Kb target, InMobiAdRequestStatus status, int kind) {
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
