package app.dispatch;

import com.inmobi.media.A4;
import com.inmobi.media.D1;
import com.inmobi.media.Y1;

/**
 * Defers a Y1 call with the target, string, boolean and D1, in that order. Kind 0 runs Y1.a and
 * any other kind runs Y1.b. Both methods receive the same four values.
 */
public final /* synthetic */ class MediaFlagRequestRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ A4 target;
    public final /* synthetic */ String arg;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ D1 options;

    public /* synthetic */ MediaFlagRequestRunnable(A4 target, String arg, boolean flag, D1 options, int kind) {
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
