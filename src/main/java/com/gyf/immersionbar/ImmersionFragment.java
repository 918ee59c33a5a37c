/*
 * Forwards four platform fragment lifecycle events to an optional ImmersionDelegate: activity
 * creation with the current resource configuration, configuration changes, resume, and view
 * destruction. Each callback calls super first and does nothing while delegate is null.
 */
package com.gyf.immersionbar;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

public final class ImmersionFragment extends Fragment {

    public ImmersionDelegate delegate;

    public ImmersionFragment() {
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (delegate != null) {
            delegate.onActivityCreated(getResources().getConfiguration());
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (delegate != null) {
            // Clearing delegate after onDestroy means later callbacks on this instance skip the
            // delegate until a new one is assigned.
            delegate.onDestroy();
            delegate = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.onResume();
        }
    }
}
