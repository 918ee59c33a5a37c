/*
 * Defers a call on a C9 target until run, with kind 0 calling C9.b and any other value calling
 * C9.a, both with the target alone.
 */
package app.dispatch;

import com.inmobi.media.C9;

public final class SingleTargetTaskRunnable implements Runnable {
    public final int kind;
    public final C9 target;

    public SingleTargetTaskRunnable(C9 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                C9.b(this.target);
                return;
            default:
                C9.a(this.target);
                return;
        }
    }
}
