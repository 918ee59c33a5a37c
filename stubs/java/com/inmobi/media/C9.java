// Plain stand-in for the InMobi SDK class com.inmobi.media.C9 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class C9 {
    public static void a(C9 target) { }
    public static void b(C9 target) { }
}
