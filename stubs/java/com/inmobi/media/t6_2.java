// Plain stand-in for the InMobi SDK class com.inmobi.media.t6_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class t6_2 {
    public static void a(t6_2 target) { }
}
