/*
 * Defers a call on a p5_2 target with no other arguments; kind 0 calls p5_2.a, kind 1 calls
 * p5_2.c, and any other value calls p5_2.b.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

public final class MediaTaskRunnable implements Runnable {
    public final int kind;
    public final p5_2 target;

    public MediaTaskRunnable(p5_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                p5_2.a(this.target);
                return;
            case 1:
                p5_2.c(this.target);
                return;
            default:
                p5_2.b(this.target);
                return;
        }
    }
}
