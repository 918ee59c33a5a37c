// Plain stand-in for the InMobi SDK class com.inmobi.media.f0_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class f0_2 {
    public static void a(g0 target, byte code) { }
    public static void a(g0 target) { }
}
