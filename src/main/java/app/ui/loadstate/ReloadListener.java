/*
 * Adapts a Kotlin Function0 to LoadSir's reload listener: each reload runs the function and
 * ignores the tapped view, and a null function throws at reload time rather than at construction.
 */
package app.ui.loadstate;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadListener implements Callback.OnReloadListener, Serializable {
    public final Function0 callback;

    public ReloadListener(Function0 reloadAction) {
        this.callback = reloadAction;
    }

    @Override
    public final void onReload(View view) {
        Intrinsics.checkNotNull(this.callback, "$callback");
        this.callback.invoke();
    }
}
