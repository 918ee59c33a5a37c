// Plain stand-in for the InMobi SDK class com.inmobi.media.K0 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public class K0 {
    /** Hands the value to the callback. */
    public static void a(Function1 callback, Object value) { callback.invoke(value); }
}
