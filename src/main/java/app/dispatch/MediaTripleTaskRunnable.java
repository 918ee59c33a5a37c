/*
 * Defers a call on a y5_2 target, picking the method by kind in reverse order: 0 calls y5_2.c, 1
 * calls y5_2.b, and any other value calls y5_2.a.
 */
package app.dispatch;

import com.inmobi.media.y5_2;

public final class MediaTripleTaskRunnable implements Runnable {
    public final int kind;
    public final y5_2 target;

    public MediaTripleTaskRunnable(y5_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                y5_2.c(this.target);
                return;
            case 1:
                y5_2.b(this.target);
                return;
            default:
                y5_2.a(this.target);
                return;
        }
    }
}
