// Plain stand-in for the InMobi SDK class com.inmobi.media.x7_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class x7_2 {
    public static void a(WeakReference reference) { }
    public static void b(WeakReference reference) { }
}
