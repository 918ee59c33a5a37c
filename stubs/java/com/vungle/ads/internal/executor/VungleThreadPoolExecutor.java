// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.executor.VungleThreadPoolExecutor (SDK not served); only the members the project's files call.
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
}
