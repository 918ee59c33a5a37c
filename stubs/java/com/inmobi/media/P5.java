// Plain stand-in for the InMobi SDK class com.inmobi.media.P5 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import com.google.android.gms.common.ConnectionResult;

public class P5 {
    public static ConnectionResult lastFailure;

    public static void a(ConnectionResult result) { lastFailure = result; }
}
