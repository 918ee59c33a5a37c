// Plain stand-in for the InMobi SDK class com.inmobi.media.Y1 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class Y1 {
    public static void a(A4 target, String value, boolean flag, D1 options) { }
    public static void b(A4 target, String value, boolean flag, D1 options) { }
}
