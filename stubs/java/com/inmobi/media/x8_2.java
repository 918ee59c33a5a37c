// Plain stand-in for the InMobi SDK class com.inmobi.media.x8_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class x8_2 {
    public static void a(L7 first, O7 second) { }
}
