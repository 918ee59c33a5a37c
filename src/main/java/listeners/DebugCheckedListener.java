/*
 * Saves the debug on/off choice from a radio group to preferences through SPUtils. Closing debug
 * also resets the related debug settings and clears the activity's debug text.
 */
package listeners;

import android.widget.RadioGroup;

import com.base.commonality.utils.SPUtils;
import com.milero.module_my.R;
import com.milero.module_my.activity.DebugActivity;

public final class DebugCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final DebugActivity activity;

    public DebugCheckedListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Closing resets everything tied to debug mode: DEBUG_SPAN goes back to 1, IS_SCREEN to
        // false, both vid strings to empty, and the on-screen text is cleared. Opening only sets
        // IS_DEBUG, so the other settings keep whatever values they had.
        if (checkedId == R.id.rb_debug_close) {
            SPUtils.getInstance().putBoolean(SPUtils.IS_DEBUG, false);
            activity.getMBinding().debugText.setText("");
            SPUtils.getInstance().putInt(SPUtils.DEBUG_SPAN, 1);
            SPUtils.getInstance().putBoolean(SPUtils.IS_SCREEN, false);
            SPUtils.getInstance().putString(SPUtils.SELECT_VID, "");
            SPUtils.getInstance().putString(SPUtils.SEARCH_VID, "");
        } else if (checkedId == R.id.rb_debug_open) {
            SPUtils.getInstance().putBoolean(SPUtils.IS_DEBUG, true);
        }
    }
}
