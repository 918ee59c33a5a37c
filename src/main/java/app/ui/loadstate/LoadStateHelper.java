/*
 * Static helpers that register a view with LoadSir and switch it between content, loading, empty
 * and error states. applyListState reads a ListDataUiState after a list load and chooses between
 * replacing or appending adapter data, an empty page, a full-page error or a footer error. The
 * error and empty paths pair each LoadSir callback with an ActionHandler whose kind picks the
 * texts shown.
 */
package app.ui.loadstate;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.commonality.utils.L;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.model.ListDataUiState;
import com.common.widget.loadCallBack.EmptyStateCallback;
import com.common.widget.loadCallBack.ErrorCallback;
import com.common.widget.loadCallBack.LoadErrorCallback;
import com.common.widget.loadCallBack.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadStateHelper {
    /**
     * swipeRefreshLayout and swipeRecyclerView are used without null checks, so both must be
     * non-null, while loadService may be null; the refresh spinner is stopped before any branch
     * runs.
     */
    public static final void applyListState(ListDataUiState listDataUiState, BaseQuickAdapter baseQuickAdapter, LoadService loadService, SwipeRecyclerView swipeRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        swipeRefreshLayout.setRefreshing(false);
        boolean isEmpty = listDataUiState.isEmpty();
        boolean hasMore = listDataUiState.getHasMore();
        // The list's state is set before its footer hears onLoadFinish, so the footer sees the new
        // isEmpty and hasMore values.
        swipeRecyclerView.loadMoreFinish(isEmpty, hasMore);
        // On success, a first page with no data shows the empty page, a refresh replaces the
        // adapter's list and a later page is appended to it.
        if (listDataUiState.isSuccess()) {
            if (listDataUiState.isFirstEmpty()) {
                // Posted to the main looper so the empty callback is shown on a later main-thread
                // pass; PlayErrorTask kind 0 skips a null loadService.
                new Handler(Looper.getMainLooper()).post(new PlayErrorTask(loadService, 0));
            } else if (listDataUiState.isRefresh()) {
                baseQuickAdapter.setList(listDataUiState.getListData());
                if (loadService != null) {
                    loadService.showSuccess();
                }
            } else {
                baseQuickAdapter.addData(listDataUiState.getListData());
                if (loadService != null) {
                    loadService.showSuccess();
                }
            }
        } else if (listDataUiState.isRefresh()) {
            Log.e("loadService", "main");
            if (loadService != null) {
                L log = L.INSTANCE;
                log.e("showError");
                loadService.setCallBack(ErrorCallback.class, new ActionHandler(5));
                loadService.showCallback(ErrorCallback.class);
            }
        } else {
            Log.e("loadService", "main");
            String errMessage = listDataUiState.getErrMessage();
            swipeRecyclerView.loadMoreError(0, errMessage);
        }
    }

    /**
     * Shows content straight away, so the page stays visible until a loading, empty or error state
     * is requested; reloadAction runs through ReloadListener when a callback view is tapped.
     */
    public static final LoadService register(ViewGroup viewGroup, Function0 reloadAction) {
        Intrinsics.checkNotNullParameter(reloadAction, "callback");
        LoadService register = LoadSir.getDefault().register(viewGroup, new ReloadListener(reloadAction));
        register.showSuccess();
        return register;
    }

    /**
     * As register, with LoadSir's own reload listener (which gets the tapped view).
     */
    public static final LoadService registerWithListener(View view, Callback.OnReloadListener onReloadListener) {
        return LoadSir.getDefault().register(view, onReloadListener);
    }

    public static final void showLoading(LoadService loadService) {
        loadService.showCallback(LoadingCallback.class);
    }

    /**
     * The transport is set before showCallback so ActionHandler(3) puts the load_empty1 text into
     * the view about to be shown.
     */
    public static final void showEmptyState(LoadService loadService) {
        loadService.setCallBack(EmptyStateCallback.class, new ActionHandler(3));
        L.INSTANCE.e("showPlayError");
        loadService.showCallback(EmptyStateCallback.class);
    }

    /**
     * Same order as showEmptyState, but ActionHandler(2) puts load_error into tag1 only.
     */
    public static void showError(LoadService loadService) {
        L.INSTANCE.e("showPlayError");
        loadService.setCallBack(LoadErrorCallback.class, new ActionHandler(2));
        loadService.showCallback(LoadErrorCallback.class);
    }
}
