// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.f_2 (SDK not served); only the members the project's files call.
package com.vungle.ads.internal;

import com.vungle.ads.VungleError;

public class f_2 {
    public static void e(g_2 target, VungleError error) { }
}
