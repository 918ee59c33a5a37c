/*
 * Saves one of two debug display settings from a radio group to preferences, with the
 * constructor's mode choosing which one. A checked id that the chosen branch does not handle
 * leaves the preferences untouched.
 */
package listeners;

import android.widget.RadioGroup;

import com.base.commonality.utils.SPUtils;
import com.milero.module_my.R;

public final class DebugSpanModeListener implements RadioGroup.OnCheckedChangeListener {

    public final int mode;

    public DebugSpanModeListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Mode 0 maps rb_double to DEBUG_SPAN 2 and rb_single to 1. Every other mode value, not
        // only 1, handles the screenshot pair and writes IS_SCREEN.
        switch (mode) {
            case 0:
                if (checkedId == R.id.rb_double) {
                    SPUtils.getInstance().putInt(SPUtils.DEBUG_SPAN, 2);
                } else if (checkedId == R.id.rb_single) {
                    SPUtils.getInstance().putInt(SPUtils.DEBUG_SPAN, 1);
                }
                break;
            default:
                if (checkedId == R.id.rb_screenshot) {
                    SPUtils.getInstance().putBoolean(SPUtils.IS_SCREEN, true);
                } else if (checkedId == R.id.rb_unscreenshot) {
                    SPUtils.getInstance().putBoolean(SPUtils.IS_SCREEN, false);
                }
                break;
        }
    }
}
