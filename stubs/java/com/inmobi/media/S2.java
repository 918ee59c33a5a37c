// Plain stand-in for the InMobi SDK class com.inmobi.media.S2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class S2 {
    // Drawing goes ahead.
    public static boolean a(S2 target) { return true; }
}
