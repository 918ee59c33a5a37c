// Plain stand-in for the InMobi SDK class com.inmobi.media.M6 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import java.util.Map;

public class M6 {
    public static void a(M6 target) { }
    public static void b(M6 target) { }
    public static void d(M6 target) { }
    public static void e(M6 target) { }
    public static void a(Map values, String key) { }
}
