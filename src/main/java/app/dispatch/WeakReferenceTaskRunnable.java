/*
 * Defers an x7_2 call that takes only a WeakReference; kind 0 calls x7_2.b and any other value
 * calls x7_2.a. The task holds no strong reference to the referent.
 */
package app.dispatch;

import com.inmobi.media.x7_2;

import java.lang.ref.WeakReference;

public final class WeakReferenceTaskRunnable implements Runnable {
    public final int kind;
    public final WeakReference reference;

    public WeakReferenceTaskRunnable(int kind, WeakReference reference) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                x7_2.b(this.reference);
                return;
            default:
                x7_2.a(this.reference);
                return;
        }
    }
}
