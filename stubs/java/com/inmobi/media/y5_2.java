// Plain stand-in for the InMobi SDK class com.inmobi.media.y5_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class y5_2 {
    public J1 value;

    public static void a(y5_2 target) { }
    public static void b(y5_2 target) { }
    public static void c(y5_2 target) { }
    public static void a(y5_2 target, J1 value) { target.value = value; }
}
