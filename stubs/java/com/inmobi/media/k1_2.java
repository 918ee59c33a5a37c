// Plain stand-in for the InMobi SDK class com.inmobi.media.k1_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class k1_2 {
    public static void a(k1_2 target) { }
}
