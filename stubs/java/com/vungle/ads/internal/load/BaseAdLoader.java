// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.load.BaseAdLoader (SDK not served); only the members the project's files call.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static void a(BaseAdLoader target) { }
}
