// Plain stand-in for the Vungle SDK class com.vungle.ads.BaseAd (SDK not served); only the members the project's files call.
package com.vungle.ads;

public class BaseAd {
    public static void b(BaseAd target) { }
}
