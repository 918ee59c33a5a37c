// Plain stand-in for the InMobi SDK class com.inmobi.media.D5 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import java.util.Map;

public class D5 {
    public static void a(Map values, String key) { }
}
