// Plain stand-in for the InMobi SDK class com.inmobi.media.P (SDK not served); only the members the project's files call.
package com.inmobi.media;

public class P {
    // The project's file types the argument as actions.ReloadAction, a name the decompiler gave.
    public static void a(Object target) { }
    public static void b(Object target) { }
}
