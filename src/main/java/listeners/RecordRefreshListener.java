/*
 * Connects pull-to-refresh and load-more on the payment record list to the view model, keeping the
 * page number on RecordActivity.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milero.module_my.activity.RecordActivity;

import com.yanzhenjie.recyclerview.SwipeRecyclerView.LoadMoreListener;

public final class RecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    public final RecordActivity activity;

    public RecordRefreshListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The page is changed before the request, so UiStateCollector later reads the same value.
        // For example, page 2 becomes 3 and page 3 is requested, while a refresh always requests
        // page 1.
        activity.page++;
        activity.getViewModel().requestRecord(activity.page);
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.getViewModel().requestRecord(activity.page);
    }
}
