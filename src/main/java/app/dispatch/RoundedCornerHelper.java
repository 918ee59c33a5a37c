/*
 * Reads single display corners from WindowInsets; each getter returns null when the display
 * reports no rounded corner at that position, so callers must check for null.
 */
package app.dispatch;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class RoundedCornerHelper {
    public static RoundedCorner topLeftCorner(WindowInsets insets) { return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT); }
    public static RoundedCorner topRightCorner(WindowInsets insets) { return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT); }
    public static RoundedCorner bottomRightCorner(WindowInsets insets) { return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }
}
