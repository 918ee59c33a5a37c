/*
 * Defers a p5_2 call that takes the target and one string. Kind 0 calls p5_2.b, kind 1 calls
 * p5_2.a, and any other value calls p5_2.c, so unknown kinds fall through to c.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

public final class MediaSingleArgTaskRunnable implements Runnable {
    public final int kind;
    public final p5_2 target;
    public final String arg;

    public MediaSingleArgTaskRunnable(p5_2 target, String arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                p5_2.b(this.target, this.arg);
                return;
            case 1:
                p5_2.a(this.target, this.arg);
                return;
            default:
                p5_2.c(this.target, this.arg);
                return;
        }
    }
}
