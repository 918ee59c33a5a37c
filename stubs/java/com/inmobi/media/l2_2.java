// Plain stand-in for the InMobi SDK class com.inmobi.media.l2_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import java.util.List;

public class l2_2 {
    public static void a(List items) { }
}
