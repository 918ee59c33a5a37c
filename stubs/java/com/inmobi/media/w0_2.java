// Plain stand-in for the InMobi SDK class com.inmobi.media.w0_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import android.content.Context;
import org.json.JSONObject;

public class w0_2 {
    public JSONObject json;
    public qb request;
    public S9 event;

    public static void a(w0_2 target, JSONObject json) { target.json = json; }
    public static void a(Context context, w0_2 target) { }
    public static void a(w0_2 target, qb request) { target.request = request; }
    public static void b(w0_2 target, S9 event) { target.event = event; }
    public static void c(w0_2 target, S9 event) { target.event = event; }
    public static void d(w0_2 target) { }
}
