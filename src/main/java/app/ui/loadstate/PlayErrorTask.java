package app.ui.loadstate;

import kotlin.jvm.internal.Intrinsics;

import com.base.commonality.utils.L;
import com.common.widget.loadCallBack.EmptyCallback;
import com.kingja.loadsir.core.LoadService;

/**
 * Runnable for posting to a Looper. kind picks how the empty state is shown, and the log line is
 * written either way.
 */
public final class PlayErrorTask implements Runnable {
    public final int kind;
    public final LoadService service;

    public PlayErrorTask(LoadService loadService, int kind) {
        this.kind = kind;
        this.service = loadService;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LoadService loadService = this.service;
        switch (kind) {
            // Kind 0 accepts a null service and then only logs. Every other kind requires a
            // non-null service.
            case 0:
                if (loadService != null) {
                    loadService.setCallBack(EmptyCallback.class, new ActionHandler(4));
                    loadService.showCallback(EmptyCallback.class);
                }
                L.INSTANCE.e("showPlayError");
                return;
            default:
                Intrinsics.checkNotNull(loadService, "$loadService");
                LoadStateHelper.showEmptyState(loadService);
                L.INSTANCE.e("showPlayError");
                return;
        }
    }
}
