/*
 * Defers a W.a call that carries an owner, a timestamp, a boolean and an M9 listener along with
 * either an Activity or a View.
 */
package app.dispatch;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.M9;
import com.inmobi.media.W;

/** Holds an Activity or a View, depending on kind. */
public final class ViewKeyEventTaskRunnable implements Runnable {
    public final int kind;
    public final W owner;
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean flag;
    public final M9 listener;

    public ViewKeyEventTaskRunnable(W owner, KeyEvent.Callback callback, long timestamp, boolean flag, M9 listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The cast picks which W.a overload runs: kind 0 requires callback to be an Activity and
        // any other kind requires a View, otherwise run throws ClassCastException. Activity and
        // View both implement KeyEvent.Callback, which lets one field hold either.
        switch (this.kind) {
            case 0:
                W.a(this.owner, (Activity) this.callback, this.timestamp, this.flag, this.listener);
                return;
            default:
                W.a(this.owner, (View) this.callback, this.timestamp, this.flag, this.listener);
                return;
        }
    }
}
