// Plain stand-in for the InMobi SDK class com.inmobi.media.bc (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class bc {
    public static void a(bc target) { }
}
