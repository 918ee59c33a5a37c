// Plain stand-in for the InMobi SDK class com.inmobi.media.i5_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class i5_2 {
    public static void b(i5_2 target) { }
    public static void c(i5_2 target) { }
    public static void d(i5_2 target) { }
    public static void e(i5_2 target) { }
}
