// Plain stand-in for the InMobi SDK class com.inmobi.media.u0_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class u0_2 {
    public static void a(w0_2 target, WeakReference reference) { }
    public static void b(w0_2 target, WeakReference reference) { }
}
