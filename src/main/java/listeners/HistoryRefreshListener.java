/*
 * Connects pull-to-refresh and load-more on the history list to the view model: a refresh calls
 * requestHistory(true) and a load-more calls requestHistory(false).
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milero.module_my.activity.HistoryActivity;

import com.yanzhenjie.recyclerview.SwipeRecyclerView.LoadMoreListener;

public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    public final HistoryActivity activity;

    public HistoryRefreshListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // No page number is passed here. UiStateCollector advances the view model's page after
        // each successful history result.
        activity.getViewModel().requestHistory(false);
    }

    @Override
    public void onRefresh() {
        activity.getViewModel().requestHistory(true);
    }
}
