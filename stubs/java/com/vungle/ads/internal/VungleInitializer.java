// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.VungleInitializer (SDK not served); only the members the project's files call.
package com.vungle.ads.internal;

import com.vungle.ads.VungleError;

public class VungleInitializer {
    public VungleError error;

    public static void a(VungleInitializer target, VungleError error) { target.error = error; }
}
