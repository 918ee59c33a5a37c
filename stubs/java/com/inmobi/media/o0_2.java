// Plain stand-in for the InMobi SDK class com.inmobi.media.o0_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class o0_2 {
    public static void a(j7_2 value, w0_2 target) { }
}
