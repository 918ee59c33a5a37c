/*
 * Defers a call that passes a byte code to a target object, with kind choosing both the static
 * method and the type the target must have.
 */
package app.dispatch;

import com.inmobi.media.g0;
import com.inmobi.media.xb;

public final class ByteTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final byte code;

    public ByteTaskRunnable(Object target, byte code, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        // Kind 0 needs target to be a g0 and any other kind needs an xb; a mismatch throws
        // ClassCastException when run executes.
        switch (this.kind) {
            case 0:
                com.inmobi.media.f0_2.a((g0) this.target, this.code);
                return;
            default:
                xb.a((xb) this.target, this.code);
                return;
        }
    }
}
