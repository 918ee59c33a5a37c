/*
 * Stacks several ReplacementSpans on the same text: each child draws in turn at the same position,
 * and the width reported is the widest that any child has measured.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import java.util.Arrays;
import java.util.List;

public final class GroupSpan extends ReplacementSpan {

    public final List<ReplacementSpan> spans;

    public float maxWidth;

    /**
     * Arrays.asList wraps the varargs array in a fixed-size list, and the order given is the
     * drawing order, so later spans paint over earlier ones.
     */
    public GroupSpan(ReplacementSpan... spans) {
        this.spans = Arrays.asList(spans);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        for (ReplacementSpan span : spans) {
            span.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        for (ReplacementSpan span : spans) {
            // maxWidth persists across calls and only grows, so the result is the largest width
            // seen so far; for example, children measuring 40 and 55 give 55. Every child writes
            // into the same fm, so the last child's metrics remain in it.
            maxWidth = Math.max(maxWidth, span.getSize(paint, text, start, end, fm));
        }
        return (int) maxWidth;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Each child applies its change to the one shared TextPaint in list order, after the base
        // class has had its turn.
        for (ReplacementSpan span : spans) {
            span.updateDrawState(ds);
        }
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        super.updateMeasureState(p);
        for (ReplacementSpan span : spans) {
            span.updateMeasureState(p);
        }
    }
}
