/*
 * Defers a single-argument call on a J5 target until run; kind 0 calls J5.a and every other kind
 * calls J5.b.
 */
package app.dispatch;

import com.inmobi.media.J5;

public final class MediaJobTaskRunnable implements Runnable {
    public final int kind;
    public final J5 target;

    public MediaJobTaskRunnable(J5 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                J5.a(this.target);
                return;
            default:
                J5.b(this.target);
                return;
        }
    }
}
