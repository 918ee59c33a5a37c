// Stands in for XPopup's XPopupUtils (com.github.li-xiaojun:XPopup, not served): the drawing helper the app calls.
package com.lxj.xpopup.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** An underline of the given colour, width pixels wide, drawn at the bottom of the view it backs. */
    public static BitmapDrawable createBitmapDrawable(Resources resources, int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), 20, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(bitmap).drawRect(0, 16, bitmap.getWidth(), 20, paint);
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        drawable.setGravity(Gravity.BOTTOM);
        return drawable;
    }
}
