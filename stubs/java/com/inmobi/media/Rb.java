// Plain stand-in for the InMobi SDK class com.inmobi.media.Rb (SDK not served); only the members the project's files call.
package com.inmobi.media;

import android.content.Context;

public class Rb {
    public static void b(Context context) { }
    public static void d(Context context) { }
}
