/*
 * Returns the input fraction unchanged, giving linear timing despite extending
 * DecelerateInterpolator.
 */
package analytics;

import android.view.animation.DecelerateInterpolator;

public final class IdentityInterpolator extends DecelerateInterpolator
{

    @Override
    public final float getInterpolation(float input)
    {
        return input;
    }
}
