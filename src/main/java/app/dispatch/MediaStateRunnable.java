/*
 * Defers one of five single-argument calls on a q1_2 target. Kind maps to methods out of
 * alphabetical order: 0 to c, 1 to e, 2 to d, 3 to f, and any other value to g.
 */
package app.dispatch;

import com.inmobi.media.q1_2;

public final class MediaStateRunnable implements Runnable {
    public final int kind;
    public final q1_2 target;

    public MediaStateRunnable(q1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                q1_2.c(this.target);
                return;
            case 1:
                q1_2.e(this.target);
                return;
            case 2:
                q1_2.d(this.target);
                return;
            case 3:
                q1_2.f(this.target);
                return;
            default:
                q1_2.g(this.target);
                return;
        }
    }
}
