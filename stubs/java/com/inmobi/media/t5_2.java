// Plain stand-in for the InMobi SDK class com.inmobi.media.t5_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class t5_2 {
    public W7 value;

    public static void a(t5_2 target, W7 value) { target.value = value; }
}
