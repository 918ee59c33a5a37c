/*
 * Checks GroupSpan.getSize against a plain Paint measure, the width its stroke layer records, and
 * the font metrics it passes back.
 */
package span

import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupSpanTest {

    @Test
    fun reportsTheWidestLayerAndThePaintMetrics() {
        val paint = Paint()
        paint.textSize = 40f
        val stroke = StrokeSpan()
        val group = GroupSpan(stroke, GradientSpan())
        val fm = Paint.FontMetricsInt()

        val size = group.getSize(paint, "Shorts", 0, 6, fm)

        // The group's size is the measured width of "Shorts", cut to an Int.
        assertEquals(paint.measureText("Shorts", 0, 6).toInt(), size)
        // Measuring through the group also reaches the stroke layer, which keeps that width.
        assertEquals(paint.measureText("Shorts", 0, 6), stroke.width, 0f)
        assertEquals(paint.fontMetricsInt.ascent, fm.ascent)
    }
}
