/*
 * Defers a call on an f8_2 target, with kind 0 calling f8_2.a and any other kind calling f8_2.b,
 * each with the target as its only argument.
 */
package app.dispatch;

import com.inmobi.media.f8_2;

public final class MediaPairTaskRunnable implements Runnable {
    public final int kind;
    public final f8_2 target;

    public MediaPairTaskRunnable(f8_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                f8_2.a(this.target);
                return;
            default:
                f8_2.b(this.target);
                return;
        }
    }
}
