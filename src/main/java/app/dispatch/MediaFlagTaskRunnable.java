/*
 * Defers a p5_2 call with a boolean and a string, choosing p5_2.a for kind 0 and p5_2.b otherwise.
 * The flag comes before the string both in the constructor and in the calls.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

public final class MediaFlagTaskRunnable implements Runnable {
    public final int kind;
    public final p5_2 target;
    public final boolean flag;
    public final String arg;

    public MediaFlagTaskRunnable(p5_2 target, boolean flag, String arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                p5_2.a(this.target, this.flag, this.arg);
                return;
            default:
                p5_2.b(this.target, this.flag, this.arg);
                return;
        }
    }
}
