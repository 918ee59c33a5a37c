package app.dispatch;

import com.inmobi.media.S9;
import com.inmobi.media.w0_2;

/**
 * Defers a w0_2 call with the owner and an S9 event. Kind 0 runs b and any other kind runs c.
 */
public final /* synthetic */ class MediaEventTaskRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ w0_2 owner;
    public final /* synthetic */ S9 event;

    public /* synthetic */ MediaEventTaskRunnable(w0_2 owner, S9 event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                w0_2.b(this.owner, this.event);
                return;
            default:
                w0_2.c(this.owner, this.event);
                return;
        }
    }
}
