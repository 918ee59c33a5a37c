// Plain stand-in for the InMobi SDK class com.inmobi.media.m3_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class m3_2 {
    // Touches are not consumed.
    public static boolean a(m3_2 target, View view, MotionEvent event) { return false; }
    public static boolean b(m3_2 target, View view, MotionEvent event) { return false; }
    public static boolean c(m3_2 target, View view, MotionEvent event) { return false; }
    public static boolean d(m3_2 target, View view, MotionEvent event) { return false; }
}
