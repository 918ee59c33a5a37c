/*
 * Checks NumberUtil.isIntegral on whole, fractional and non-finite doubles.
 */
package mathutil

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NumberUtilTest {

    @Test
    fun tellsWholeNumbersFromFractionsAndNonFinite() {
        assertTrue(NumberUtil.isIntegral(3.0))
        // This value lies beyond Long's range, yet it still counts as whole.
        assertTrue(NumberUtil.isIntegral(-1e20))
        assertFalse(NumberUtil.isIntegral(2.5))
        // NaN and infinity both count as not whole.
        assertFalse(NumberUtil.isIntegral(Double.NaN))
        assertFalse(NumberUtil.isIntegral(Double.POSITIVE_INFINITY))
    }
}
