/*
 * Draws the span's text filled with a linear color gradient, running vertically when direction is
 * 1 and horizontally for any other value.
 */
package span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class GradientSpan extends TextSpanBase {

    public int[] colors;
    public float[] position;
    public int direction; // 渐变方向：1垂直

    @Override
    public void drawContent(Canvas canvas, CharSequence text, int start, int end, float x, int y, Paint paint) {
        Shader shader;
        // The vertical gradient runs from 0 to the font height (descent minus ascent). The
        // horizontal one runs from x across width, which getSize set, so the colors stretch over
        // the measured text. REPEAT tiles the colors past both ends.
        if (direction == 1) { // 垂直
            //从上到下
            shader = new LinearGradient(
                    0, 0,
                    0, paint.descent() - paint.ascent(),
                    colors, position,
                    Shader.TileMode.REPEAT);
        } else {
            //从左到右
            shader = new LinearGradient(
                    x, 0,
                    x + width, 0,
                    colors, position,
                    Shader.TileMode.REPEAT);
        }
        // LinearGradient needs colors to hold at least two values; position may be null for even
        // spacing, otherwise it must match colors in length.
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
    }
}
