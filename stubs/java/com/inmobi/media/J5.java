// Plain stand-in for the InMobi SDK class com.inmobi.media.J5 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class J5 {
    public static void a(J5 target) { }
    public static void b(J5 target) { }
}
