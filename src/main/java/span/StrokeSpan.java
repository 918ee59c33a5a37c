/*
 * Draws the span's text as an outline in a set color and stroke width, and measures it like plain
 * text.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class StrokeSpan extends TextSpanBase {

    /**
     * This Paint is reused for every draw. It first copies the incoming paint, so typeface and
     * text size follow the surrounding text while only anti-aliasing, dither, style, stroke width
     * and color are overridden.
     */
    public final Paint paint = new Paint();

    public int color;
    public int strokeWidth;

    @Override
    public void drawContent(Canvas canvas, CharSequence text, int start, int end, float x, int y, Paint paint) {
        Paint paints = this.paint;
        paints.set(paint);
        paints.setAntiAlias(true);
        paints.setDither(true);
        paints.setTextSize(paint.getTextSize());
        paints.setStrokeWidth(strokeWidth);
        paints.setStyle(Paint.Style.STROKE);
        paints.setColor(color);
        canvas.drawText(text, start, end, x, y, paints);
    }

    @Override
    public float measureWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }
}
