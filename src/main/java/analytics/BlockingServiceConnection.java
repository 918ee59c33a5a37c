/*
 * Passes a bound service's binder to a waiting thread: onServiceConnected puts it into a one-slot
 * blocking queue that a consumer takes from. Nothing here sets connected or reacts to a
 * disconnect.
 */
package analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingServiceConnection implements ServiceConnection {

    public boolean connected = false;
    public final LinkedBlockingQueue binderQueue;

    public BlockingServiceConnection() {
        // With capacity 1, a second put blocks until the first binder has been taken.
        this.binderQueue = new LinkedBlockingQueue(1);
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        try {
            this.binderQueue.put(service);
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {}
}
