package app.ui.loadstate;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import reload.ReloadAction;

/**
 * Forwards LoadSir reload clicks to the ReloadAction. The clicked view is ignored.
 */
public final class ReloadListener implements Callback.OnReloadListener, Serializable {
    public final ReloadAction callback;

    public ReloadListener(ReloadAction reloadAction) {
        this.callback = reloadAction;
    }

    @Override
    public final void onReload(View view) {
        Intrinsics.checkNotNull(this.callback, "$callback");
        this.callback.invoke();
    }
}
