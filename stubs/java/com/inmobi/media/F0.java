// Plain stand-in for the InMobi SDK class com.inmobi.media.F0 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public class F0 {
    public static void a(c7_2 owner, View view, ValueAnimator animator) { }
    public static void b(c7_2 owner, View view, ValueAnimator animator) { }
}
