/*
 * Keeps four lookup maps and a Handler on the main looper that removes single entries from them. A
 * message's what value picks the map, 1 to 4 in the order the maps are declared, and its obj is
 * the key to remove, so removals sent to handler run on the main thread after any work already
 * queued there.
 */
package com.gyf.immersionbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public final class FragmentRemoveHandler implements Handler.Callback {
    /**
     * The prefix is ImmersionBar's fully qualified class name followed by a dot.
     */
    public final String tagPrefix = ImmersionBar.class.getName() + ".";
    public final HashMap platformFragments = new HashMap<>();
    public final HashMap supportFragments = new HashMap<>();
    public final HashMap tagMap = new HashMap<>();
    public final HashMap keyMap = new HashMap<>();
    public final Handler handler;

    public FragmentRemoveHandler() {
        // Passing this as the callback makes every message sent to handler run handleMessage on
        // the main thread, whatever thread sent it.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    // Drops the entry for the fragment manager or tag carried by the message.
    @Override
    public final boolean handleMessage(Message message) {
        boolean result = true;
        switch (message.what) {
            case 1:
                android.app.FragmentManager platformFragmentManager = (android.app.FragmentManager) message.obj;
                platformFragments.remove(platformFragmentManager);
                break;
            case 2:
                FragmentManager supportFragmentManager = (FragmentManager) message.obj;
                supportFragments.remove(supportFragmentManager);
                break;
            case 3:
                String tag = (String) message.obj;
                tagMap.remove(tag);
                break;
            case 4:
                String key = (String) message.obj;
                keyMap.remove(key);
                break;
            default:
                // Returning false for an unknown what value lets Handler go on to its own
                // handleMessage for that message.
                result = false;
        }

        return result;
    }
}
