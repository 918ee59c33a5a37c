/*
 * Defers a Y1 call that takes an A4 target, a string, a boolean and a D1 value, all captured at
 * construction. Kind 0 calls Y1.a and any other kind calls Y1.b, with the arguments in the same
 * order for both.
 */
package app.dispatch;

import com.inmobi.media.A4;
import com.inmobi.media.D1;
import com.inmobi.media.Y1;

public final class MediaFlagRequestRunnable implements Runnable {
    public final int kind;
    public final A4 target;
    public final String arg;
    public final boolean flag;
    public final D1 options;

    public MediaFlagRequestRunnable(A4 target, String arg, boolean flag, D1 options, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flag = flag;
        this.options = options;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Y1.a(this.target, this.arg, this.flag, this.options);
                return;
            default:
                Y1.b(this.target, this.arg, this.flag, this.options);
                return;
        }
    }
}
