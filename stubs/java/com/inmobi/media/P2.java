// Plain stand-in for the InMobi SDK class com.inmobi.media.P2 (SDK not served); only the members the project's files call.
package com.inmobi.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class P2 extends View {
    public Drawable drawable;

    public P2(Context context) { super(context); }

    public static void a(P2 target, Drawable drawable, int maxWidth, int fixedWidth, int maxHeight, int fixedHeight) { target.drawable = drawable; }
}
