// Plain stand-in for the Vungle SDK class com.vungle.ads.j (SDK not served); only the members the project's files call.
package com.vungle.ads;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public class j {
    public static void c(VungleThreadPoolExecutor executor) { }
}
