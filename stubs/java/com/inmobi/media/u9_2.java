// Plain stand-in for the InMobi SDK class com.inmobi.media.u9_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import android.content.Context;
import org.json.JSONObject;

public class u9_2 {
    public static JSONObject config;

    public static void a(Context context) { }
    public static void b(JSONObject json) { config = json; }
}
