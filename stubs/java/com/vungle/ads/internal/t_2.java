// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.t_2 (SDK not served); only the members the project's files call.
package com.vungle.ads.internal;

public class t_2 {
    // Drawing goes ahead.
    public static boolean a(t_2 target) { return true; }
}
