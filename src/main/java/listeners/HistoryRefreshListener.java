package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milero.module_my.activity.HistoryActivity;

import loadmore.OnLoadMoreListener;

public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    public final HistoryActivity activity;

    public HistoryRefreshListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Refresh passes true and load more passes false. Paging is left to the view model, and
        // the collector raises page after each successful response.
        activity.getViewModel().requestHistory(false);
    }

    @Override
    public void onRefresh() {
        activity.getViewModel().requestHistory(true);
    }
}
