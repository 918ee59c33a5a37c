// Plain stand-in for the InMobi SDK class com.inmobi.media.xb (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class xb {
    public byte code;

    public static void a(xb target, byte code) { target.code = code; }
}
