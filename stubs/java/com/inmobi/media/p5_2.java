// Plain stand-in for the InMobi SDK class com.inmobi.media.p5_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class p5_2 {
    public String first;
    public String second;
    public boolean flag;

    public static void a(p5_2 target, String first, String second) { target.first = first; target.second = second; }
    public static void b(p5_2 target, String first, String second) { target.first = first; target.second = second; }
    public static void c(p5_2 target, String first, String second) { target.first = first; target.second = second; }
    public static void d(p5_2 target, String first, String second) { target.first = first; target.second = second; }
    public static void e(p5_2 target, String first, String second) { target.first = first; target.second = second; }
    public static void a(p5_2 target, boolean flag, String value) { target.flag = flag; target.first = value; }
    public static void b(p5_2 target, boolean flag, String value) { target.flag = flag; target.first = value; }
    public static void a(p5_2 target, String value) { target.first = value; }
    public static void b(p5_2 target, String value) { target.first = value; }
    public static void c(p5_2 target, String value) { target.first = value; }
    public static void a(p5_2 target) { }
    public static void b(p5_2 target) { }
    public static void c(p5_2 target) { }
}
