// Plain stand-in for the InMobi SDK class com.inmobi.media.m6_2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public class m6_2 extends View {
    public int videoWidth;
    public int videoHeight;

    public m6_2(Context context) { super(context); }

    public static void a(m6_2 target, MediaPlayer player, int width, int height) { target.videoWidth = width; target.videoHeight = height; }
}
