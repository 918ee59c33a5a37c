/*
 * Converts each emitted list state into a decision about how the fragment's video grid should
 * change, then applies that decision to the fragment's adapter, refresh spinner, load-more footer
 * and load-state service. Page number and the cache flag are read from the fragment and its view
 * model. Each emission is folded into one ListDataUiState, and every later UI step branches on
 * that object. The adapter, column count and click listener are created lazily on the first
 * emission and reused afterwards. Every call runs to completion without suspending.
 */
package com.renlefen.home.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.EventTracker;

import app.home.CategoryPageListener;

import app.ui.loadstate.LoadStateHelper;
import app.ui.loadstate.PlayErrorTask;

import com.base.commonality.utils.L;
import com.base.commonality.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.model.ListDataUiState;
import com.common.model.UiState;
import com.renlefen.home.adapter.HomeVideoPageAdapter;
import com.renlefen.home.model.VideoList;
import com.kingja.loadsir.core.LoadService;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collector whose body is chosen by kind. Case 0 turns a video list UiState into list, adapter
 * and load-state updates; other values only clear the loading flag.
 */
public final class CategoryStateCollector implements FlowCollector {
    // Selects the collector body: 0 handles the video list state, any other value clears the loading flag.
    public final int kind;
    /**
     * The fragment whose fields (adapter, loadService, firstLoad, useCache, refreshVid, loading)
     * this collector reads and writes.
     */
    public final CategoryPageFragment fragment;

    public CategoryStateCollector(CoroutineScope coroutineScope, CategoryPageFragment categoryPageFragment, int kind) {
        this.kind = kind;
        this.fragment = categoryPageFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches return Unit directly, so emit never suspends and the continuation is never
        // used.
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                final UiState uiState = (UiState) obj;

                Collection list = null;
                if ((uiState != null ? (VideoList) uiState.getData() : null) != null) {
                    Object data = uiState.getData();
                    list = ((VideoList) data).getList();
                }

                // Empty when data, its list or the list's contents are missing; a null list and an
                // empty list are treated alike.
                boolean listEmpty = list == null || list.isEmpty();
                Collection dataList = null;
                if ((uiState != null ? (VideoList) uiState.getData() : null) != null) {
                    Object data = uiState.getData();
                    dataList = ((VideoList) data).getList();
                }

                // More pages are assumed whenever this response brought at least one item.
                boolean listHasMore = !(dataList == null || dataList.isEmpty());
                // Falls back to a fresh empty list so the adapter never receives null, whether the
                // list is null or just empty.
                final ArrayList listData = (((VideoList) uiState.getData()) == null ? null : ((VideoList) uiState.getData()).getList()) == null || (!((VideoList) uiState.getData()).getList().isEmpty() ? 0 : 1) != 0 ? new ArrayList() : ((VideoList) uiState.getData()).getList();
                final boolean isSuccess = uiState.isSuccess();

                final boolean isRefresh;
                // Page 1 means a refresh that replaces the grid; any later page appends to it.
                if (this.fragment.getViewModel().page == 1) {
                    isRefresh = true;
                } else {
                    isRefresh = false;
                }

                final boolean isEmptyState;
                // With cached data the state is forced to "empty, no more pages", which stops
                // further load-more requests.
                if (this.fragment.useCache) {
                    isEmptyState = true;
                } else {
                    isEmptyState = listEmpty;
                }

                if (this.fragment.useCache) {
                    listHasMore = false;
                }

                final boolean isFirstEmpty;
                // Only page 1 can be "first empty"; an empty later page just ends paging.
                if (this.fragment.getViewModel().page == 1) {
                    isFirstEmpty = ((VideoList) uiState.getData()) == null || ((VideoList) uiState.getData()).getList() == null || (!((VideoList) uiState.getData()).getList().isEmpty() ? 0 : 1) != 0;
                } else {
                    isFirstEmpty = false;
                }

                // The second argument is always an empty string here.
                ListDataUiState listDataUiState = new ListDataUiState(isSuccess, "", isRefresh, isEmptyState, listHasMore, isFirstEmpty, listData);
                // Remembers the vid of the last item, e.g. index 2 of a 3-item list, and only when
                // the list has items.
                if (!(((VideoList) uiState.getData()) == null || ((VideoList) uiState.getData()).getList() == null || (!((VideoList) uiState.getData()).getList().isEmpty() ? 0 : 1) != 0)) {
                    this.fragment.refreshVid = (((VideoList) uiState.getData()).getList().get(((VideoList) uiState.getData()).getList().size() - 1)).vid;
                }

                // Runs once: firstLoad is cleared right away, so later emissions reuse the same
                // adapter.
                if (this.fragment.firstLoad && this.fragment.adapter == null) {
                    final CategoryPageFragment categoryPageFragment = this.fragment;
                    categoryPageFragment.firstLoad = false;

                    int align;
                    // The column count comes from the response's align value, defaulting to 1 when
                    // there is no data.
                    if (((VideoList) uiState.getData()) != null) {
                        align = ((VideoList) uiState.getData()).getAlign();
                    } else {
                        align = 1;
                    }
                    categoryPageFragment.columnCount = align;
                    // With the debug flag on, a stored span overrides the server value, again
                    // defaulting to 1.
                    if (SPUtils.getInstance().getBoolean(SPUtils.IS_DEBUG, false)) {
                        categoryPageFragment.columnCount = SPUtils.getInstance().getInt(SPUtils.DEBUG_SPAN, 1);
                    }
                    HomeVideoPageAdapter homeVideoPageAdapter = new HomeVideoPageAdapter(new ArrayList(), categoryPageFragment.columnCount, new CategoryPageExposureListener(categoryPageFragment));
                    categoryPageFragment.adapter = homeVideoPageAdapter;
                    // Must come before setAdapter, because RecyclerView rejects changing stable-id
                    // mode once the adapter has observers.
                    homeVideoPageAdapter.setHasStableIds(true);
                    categoryPageFragment.getMBinding().crv.setAdapter(categoryPageFragment.adapter);
                    BaseQuickAdapter baseQuickAdapter = categoryPageFragment.adapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setOnItemClickListener(new CategoryPageListener(categoryPageFragment));
                    }
                }

                final BaseQuickAdapter currentAdapter = this.fragment.adapter;
                // Throws if no adapter exists, for example when firstLoad was already cleared
                // without one being built.
                Intrinsics.checkNotNull(currentAdapter);
                final LoadService loadService = this.fragment.loadService;
                Intrinsics.checkNotNull(loadService);
                final SwipeRecyclerView swipeRecyclerView = this.fragment.getMBinding().crv;
                SwipeRefreshLayout swipeRefreshLayout = this.fragment.getMBinding().swipeRefresh;
                // The pull-to-refresh spinner is stopped whatever the outcome.
                swipeRefreshLayout.setRefreshing(false);

                final boolean isEmpty = listDataUiState.isEmpty();
                final boolean hasMore = listDataUiState.getHasMore();
                // With useCache set, this always receives (true, false), so the footer shows the
                // end of the list.
                swipeRecyclerView.loadMoreFinish(isEmpty, hasMore);

                if (listDataUiState.isSuccess()) {
                    // A successful but empty first page posts the error display to the main looper
                    // instead of touching the list.
                    if (listDataUiState.isFirstEmpty()) {
                        final Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new PlayErrorTask(loadService, 1));
                    } else if (listDataUiState.isRefresh()) {
                        // A refresh replaces every row, while later pages append to the end of the
                        // list.
                        currentAdapter.setList((Collection) listDataUiState.getListData());
                        loadService.showSuccess();
                    } else {
                        currentAdapter.addData((Collection) listDataUiState.getListData());
                        loadService.showSuccess();
                    }
                } else if (listDataUiState.isRefresh()) {
                    L.INSTANCE.e("showPlayError");
                    LoadStateHelper.showError(loadService);
                } else {
                    L.INSTANCE.e("showPlayError");
                    swipeRecyclerView.loadMoreError(0, listDataUiState.getErrMessage());
                }

                // Tracked after every list emission, on success and on failure alike.
                EventTracker.trackWithOptions("Poster_Preload", null, 14);
                return unit;

            default:
                UiState state = (UiState) obj;
                CategoryPageFragment categoryPageFragment2 = this.fragment;
                // Clearing this flag lets the fragment start another request.
                categoryPageFragment2.loading = false;
                return unit;
        }
    }
}
