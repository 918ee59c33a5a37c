/*
 * Routes a click to GenderActivity: mode 0 calls selectWoman, and any other mode value calls
 * selectMan.
 */
package listeners;

import android.view.View;

import com.milero.module_my.activity.GenderActivity;

public final class GenderClickListener implements View.OnClickListener {

    public final int mode;
    public final GenderActivity activity;

    public GenderClickListener(GenderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.selectWoman();
                break;
            default:
                activity.selectMan();
                break;
        }
    }
}
