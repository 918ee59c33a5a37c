// Plain stand-in for the InMobi SDK class com.inmobi.media.q1_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class q1_2 {
    public static void c(q1_2 target) { }
    public static void d(q1_2 target) { }
    public static void e(q1_2 target) { }
    public static void f(q1_2 target) { }
    public static void g(q1_2 target) { }
}
