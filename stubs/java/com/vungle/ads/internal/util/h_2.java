// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.util.h_2 (SDK not served); only the members the project's files call.
package com.vungle.ads.internal.util;

import android.content.Context;

public class h_2 {
    public static void a(Context context, h_2 target) { }
    public static void b(h_2 target) { }
}
