/*
 * Defers a call that passes an S9 event to a w0_2 owner; kind 0 calls w0_2.b and any other kind
 * calls w0_2.c with the same pair.
 */
package app.dispatch;

import com.inmobi.media.S9;
import com.inmobi.media.w0_2;

public final class MediaEventTaskRunnable implements Runnable {
    public final int kind;
    public final w0_2 owner;
    public final S9 event;

    public MediaEventTaskRunnable(w0_2 owner, S9 event, int kind) {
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
