// Plain stand-in for the InMobi SDK class com.inmobi.media.R9 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;

public class R9 {
    // The positive button accepts, any other button declines.
    public static void a(JsResult result, DialogInterface dialog, int which) { answer(result, which); }
    public static void b(JsResult result, DialogInterface dialog, int which) { answer(result, which); }
    public static void c(JsResult result, DialogInterface dialog, int which) { answer(result, which); }

    public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, which == DialogInterface.BUTTON_POSITIVE, false);
    }

    public static void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, which == DialogInterface.BUTTON_POSITIVE, false);
    }

    private static void answer(JsResult result, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) result.confirm(); else result.cancel();
    }
}
