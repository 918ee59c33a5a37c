// Plain stand-in for the InMobi SDK class com.inmobi.media.W (SDK not served); only the members the project's files call.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public class W {
    public static void a(W target, Activity activity, long time, boolean flag, M9 listener) { }
    public static void a(W target, View view, long time, boolean flag, M9 listener) { }
}
