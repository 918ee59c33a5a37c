// Plain stand-in for the InMobi SDK class com.inmobi.media.p0 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class p0 {
    public static void a(w0_2 target) { }
    public static void b(w0_2 target) { }
}
