/*
 * Tests whether a double holds a whole number by reading its IEEE 754 exponent and significand
 * bits.
 */
package mathutil;

public abstract class NumberUtil
{
    public static final int ZERO = 0;

    static 
    {
        Math.log(2D);
    }

    // True when d is finite and has no fractional part
    public static boolean isIntegral(double d)
    {
        // Infinity and NaN report exponent 1024, so they fail here and return false.
        if(Math.getExponent(d) <= 1023)
        {
            if(d == 0.0D)
            {
                return true;
            }
            com.google.common.base.Preconditions.checkArgument(Math.getExponent(d) <= 1023, "not a normal value");
            int exponent = Math.getExponent(d);
            long fraction = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
            long significand = exponent == -1023 ? fraction << 1 : 0x10000000000000L | fraction;
            // Any set bit below position 52 minus the exponent is fractional: 3.0 is 1.1×2^1, so
            // 52−51=1 ≤ 1 gives true; 2.5 is 1.01×2^1, so 52−50=2 > 1 gives false.
            if(52 - Long.numberOfTrailingZeros(significand) <= Math.getExponent(d))
            {
                return true;
            }
        }
        return false;
    }

}
