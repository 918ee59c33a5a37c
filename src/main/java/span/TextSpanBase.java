/*
 * Base for spans that measure their text like plain text and draw it themselves: getSize records
 * the width and copies the paint's font metrics, and draw hands off to drawContent at full
 * opacity. Both of those methods are final, so subclasses change behavior only through
 * measureWidth and drawContent.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class TextSpanBase extends ReplacementSpan {

    // Width measured by the last getSize call; subclasses use it while drawing.
    public float width;

    public float measureWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    public abstract void drawContent(Canvas canvas, CharSequence text, int start, int end, float x, int y, Paint paint);

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Alpha is forced to 255 for drawContent and restored afterwards, so a faded paint does
        // not fade the span and the caller's paint keeps its original alpha.
        int alpha = paint.getAlpha();
        if (255 != alpha) {
            paint.setAlpha(255);
        }
        drawContent(canvas, text, start, end, x, y, paint);
        paint.setAlpha(alpha);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        width = measureWidth(paint, text, start, end);
        // Copying top, ascent, descent and bottom from the paint's own font gives the line the
        // same height as unstyled text. fm may be null when the caller wants only the width.
        Paint.FontMetricsInt fmp = paint.getFontMetricsInt();
        if (fm != null) {
            fm.top = fmp.top;
            fm.ascent = fmp.ascent;
            fm.descent = fmp.descent;
            fm.bottom = fmp.bottom;
        }
        return (int) width;
    }
}
