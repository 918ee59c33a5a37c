/*
 * Defers one of five static p5_2 calls, each taking the target and two strings, until run. Kind
 * selects the method: 0 calls d, 1 calls b, 2 calls c, 3 calls a, and any other value, including
 * negatives, calls e. Both strings are passed in constructor order.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

public final class MediaCallTaskRunnable implements Runnable {
    public final int kind;
    public final p5_2 target;
    public final String firstArg;
    public final String secondArg;

    public MediaCallTaskRunnable(p5_2 target, String firstArg, String secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                p5_2.d(this.target, this.firstArg, this.secondArg);
                return;
            case 1:
                p5_2.b(this.target, this.firstArg, this.secondArg);
                return;
            case 2:
                p5_2.c(this.target, this.firstArg, this.secondArg);
                return;
            case 3:
                p5_2.a(this.target, this.firstArg, this.secondArg);
                return;
            default:
                p5_2.e(this.target, this.firstArg, this.secondArg);
                return;
        }
    }
}
