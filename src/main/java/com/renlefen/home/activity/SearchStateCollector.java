/*
 * Receives UiState emissions for the search and feedback screens, and stateType picks how each is
 * handled. Type 0 converts a PlayList into VideoInfo items for the recommendation list, type 1
 * fills the default list, type 2 updates search results and switches between the result and
 * recommendation panes, and any other type shows a success dialog on FeedBackActivity that closes
 * it. Each branch casts activity to the class it needs and returns Unit at once. The
 * coroutineScope constructor argument is not stored.
 */
package com.renlefen.home.activity;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.base.commonality.dbase.bean.VideoInfo;
import com.common.base.BaseMvvmActivity;
import com.common.bean.EpisodeBean;
import com.common.model.ListDataUiState;
import com.common.model.UiState;
import com.common.widget.recyclerview.DefineLoadMoreView;
import com.renlefen.home.adapter.SearchAdapter;
import com.renlefen.home.dialog.FeedSuccessDialog;
import com.renlefen.home.model.PlayList;
import com.renlefen.home.model.VideoList;

import core.InputUtils;
import kotlinx.coroutines.CoroutineScope;

import app.ui.loadstate.LoadStateHelper;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchStateCollector implements FlowCollector {
    public final int stateType;
    public final BaseMvvmActivity activity;

    /**
     * stateType values 0 to 2 need a SearchActivity and any other value a FeedBackActivity; the
     * mismatch surfaces as a ClassCastException in emit.
     */
    public SearchStateCollector(CoroutineScope coroutineScope, BaseMvvmActivity baseMvvmActivity, int stateType) {
        this.stateType = stateType;
        this.activity = baseMvvmActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        // Every branch finishes synchronously and returns Unit, so $completion is never used and
        // collection never suspends here.
        Unit unit = Unit.INSTANCE;
        // flag works as a boolean, 1 meaning true. Cases 1 and 2 clear it to 0.
        int flag = 1;
        BaseMvvmActivity $activity = this.activity;
        switch (this.stateType) {
            case 0:
                UiState uiState = (UiState) obj;
                ArrayList<VideoInfo> arrayList = new ArrayList<>();
                PlayList playList = (PlayList) uiState.getData();
                if (playList != null) {
                    Iterable episodes = playList.getList();
                    if (episodes != null) {
                        // Only vid, name and the episode cover, stored as thumb, are copied into
                        // each VideoInfo.
                        for (EpisodeBean episodeBean : (Iterable<EpisodeBean>) episodes) {
                            VideoInfo videoInfo = new VideoInfo();
                            videoInfo.vid = episodeBean.getVid();
                            videoInfo.thumb = episodeBean.getCover();
                            videoInfo.name = episodeBean.getName();
                            arrayList.add(videoInfo);
                        }
                    }
                }
                boolean isSuccess = uiState.isSuccess();
                SearchActivity searchActivity = (SearchActivity) $activity;
                // This branch reads the page from the activity field, while the results branch
                // reads it from the search view model.
                boolean isRefresh = searchActivity.page == 1;
                boolean isEmpty = arrayList.isEmpty();
                // A full page of 20 items signals that more may follow; for example 20 items gives
                // true and 19 gives false, ending paging.
                boolean hasMore = !arrayList.isEmpty() && arrayList.size() == 20;
                boolean isFirstEmpty = searchActivity.page == 1 && arrayList.isEmpty();
                ArrayList<VideoInfo> arrayList2 = arrayList.isEmpty() ? new ArrayList<>() : arrayList;
                ListDataUiState<VideoInfo> listState = new ListDataUiState<>(isSuccess, "", isRefresh, isEmpty, hasMore, isFirstEmpty, arrayList2);
                LoadStateHelper.applyListState(listState, searchActivity.getRecommendAdapter(), null, searchActivity.getMBinding().rvRecommend, searchActivity.getMBinding().swipeRecommendRefresh);
                return unit;
            case 1:
                UiState uiState2 = (UiState) obj;
                // A failed state, or a null or empty list, leaves the default adapter as it was.
                if (uiState2.isSuccess()) {
                    VideoList videoList1 = (VideoList) uiState2.getData();
                    ArrayList<VideoInfo> list = videoList1 == null ? null : videoList1.getList();
                    if (list == null || list.isEmpty()) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        SearchActivity defaultsActivity = (SearchActivity) $activity;
                        SearchAdapter searchAdapter = defaultsActivity.getDefaultAdapter();
                        VideoList videoList = (VideoList) uiState2.getData();
                        // These null checks cannot fail, because flag is still 1 only when the
                        // same data held a non-empty list.
                        Intrinsics.checkNotNull(videoList);
                        ArrayList<VideoInfo> list2 = videoList.getList();
                        Intrinsics.checkNotNull(list2);
                        searchAdapter.setList(list2);
                        // The adapter is attached to rvDefault after its list is set.
                        defaultsActivity.getMBinding().rvDefault.setAdapter(defaultsActivity.getDefaultAdapter());
                    }
                }
                return unit;
            case 2:
                UiState uiState3 = (UiState) obj;
                SearchActivity resultsActivity = (SearchActivity) $activity;
                AppCompatEditText appCompatEditText = resultsActivity.getMBinding().etSearch;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etSearch");
                // The keyboard is hidden before the results are applied.
                InputUtils.hideSoftInput(appCompatEditText, resultsActivity);
                SearchAdapter searchAdapter2 = resultsActivity.getSearchResultAdapter();
                String keyword = resultsActivity.keyword;
                searchAdapter2.getClass();
                Intrinsics.checkNotNullParameter(keyword, "key");
                // checkNotNullParameter throws if the activity's keyword is null;
                // notifyDataSetChanged then rebinds the rows already shown so they use the new
                // keyword.
                searchAdapter2.keyword = keyword;
                searchAdapter2.notifyDataSetChanged();
                boolean isSuccess2 = uiState3.isSuccess();
                // Page 1 marks a refresh, so applyListState gets a first-load state instead of an
                // appended page.
                boolean resultsRefresh = resultsActivity.getSearchViewModel().getPage() == 1;
                VideoList videoList2 = (VideoList) uiState3.getData();
                Collection list3 = videoList2 == null ? null : videoList2.getList();
                boolean resultsEmpty = list3 == null || list3.isEmpty();
                VideoList videoList3 = (VideoList) uiState3.getData();
                Collection list4 = videoList3 == null ? null : videoList3.getList();
                boolean resultsHasMore = false;
                if (!(list4 == null || list4.isEmpty())) {
                    VideoList videoList4 = (VideoList) uiState3.getData();
                    ArrayList<VideoInfo> list5 = videoList4 == null ? null : videoList4.getList();
                    // The results page size is 10: 10 items gives true, while 7 items gives false
                    // and ends loading more.
                    resultsHasMore = list5 != null && list5.size() == 10;
                }
                boolean resultsFirstEmpty = false;
                if (resultsActivity.getSearchViewModel().getPage() == 1) {
                    VideoList videoList5 = (VideoList) uiState3.getData();
                    Collection list6 = videoList5 == null ? null : videoList5.getList();
                    // An empty result only counts as a first empty page when the view model is on
                    // page 1; an empty later page just ends paging.
                    resultsFirstEmpty = list6 == null || list6.isEmpty();
                }
                VideoList videoList6 = (VideoList) uiState3.getData();
                ArrayList arrayList3;
                // Null data, a null list or an empty list all give a fresh empty list, so
                // resultsState never holds null list data.
                if (videoList6 == null || videoList6.getList() == null || videoList6.getList().isEmpty()) {
                    arrayList3 = new ArrayList<>();
                } else {
                    arrayList3 = videoList6.getList();
                    Intrinsics.checkNotNull(arrayList3);
                }
                ListDataUiState<VideoInfo> resultsState = new ListDataUiState<>(isSuccess2, "", resultsRefresh, resultsEmpty, resultsHasMore, resultsFirstEmpty, arrayList3);
                LoadStateHelper.applyListState(resultsState, resultsActivity.getSearchResultAdapter(), null, resultsActivity.getMBinding().rvResult, resultsActivity.getMBinding().swipeRefresh);
                resultsActivity.getMBinding().swipeRefresh.setVisibility(View.VISIBLE);
                resultsActivity.getMBinding().rvDefault.setVisibility(View.GONE);
                // An empty first page swaps the results for the
                // recommendation list and fetches recommendations. Otherwise the results and the
                // default image are shown.
                if (resultsState.isFirstEmpty()) {
                    resultsActivity.getMBinding().swipeRefresh.setVisibility(View.GONE);
                    resultsActivity.getMBinding().rvDefault.setVisibility(View.GONE);
                    resultsActivity.getMBinding().ivDefault.setVisibility(View.GONE);
                    resultsActivity.getMBinding().rvRecommend.setVisibility(View.VISIBLE);
                    resultsActivity.getMBinding().swipeRecommendRefresh.setVisibility(View.VISIBLE);
                    resultsActivity.requestRecommend();
                } else {
                    resultsActivity.getMBinding().swipeRecommendRefresh.setVisibility(View.GONE);
                    resultsActivity.getMBinding().rvRecommend.setVisibility(View.GONE);
                    resultsActivity.getMBinding().swipeRefresh.setVisibility(View.VISIBLE);
                    resultsActivity.getMBinding().ivDefault.setVisibility(View.VISIBLE);
                    resultsActivity.getMBinding().rvDefault.setVisibility(View.GONE);
                }
                // flag stays 1 only when the server's count equals the items held in this state. For
                // example, count 8 with 8 items keeps 1. A null count, null data or count 30 with
                // 10 items gives 0.
                VideoList videoList7 = (VideoList) uiState3.getData();
                if (videoList7 != null) {
                    Integer count = videoList7.getCount();
                    // itemCount comes from resultsState, so it is 0 whenever the data had no list,
                    // and a count of 0 then keeps flag at 1.
                    int itemCount = resultsState.getListData().size();
                    if (count == null || count.intValue() != itemCount) {
                        flag = 0;
                    }
                } else {
                    flag = 0;
                }
                // The load-more message is hidden when a refresh already returned every result.
                if (flag != 0 && resultsState.isRefresh()) {
                    SearchActivity searchActivity2 = (SearchActivity) $activity;
                    DefineLoadMoreView defineLoadMoreView = searchActivity2.loadMoreView;
                    if (defineLoadMoreView != null) {
                        // Transparent text makes the load-more message invisible while its view
                        // stays in place.
                        defineLoadMoreView.setMessageTvColor(Color.parseColor("#00000000"));
                    }
                } else {
                    // On later pages, or when the count does not match the items held, the message
                    // is drawn in opaque white.
                    SearchActivity searchActivity3 = (SearchActivity) $activity;
                    DefineLoadMoreView defineLoadMoreView2 = searchActivity3.loadMoreView;
                    if (defineLoadMoreView2 != null) {
                        defineLoadMoreView2.setMessageTvColor(Color.parseColor("#ffffff"));
                    }
                }
                return unit;
            default:
                UiState uiState4 = (UiState) obj;
                // A failed feedback state shows nothing and leaves the activity open.
                if (uiState4.isSuccess()) {
                    FeedBackActivity feedBackActivity = (FeedBackActivity) $activity;
                    // The dialog callback ignores its argument and finishes FeedBackActivity.
                    new FeedSuccessDialog(feedBackActivity, code -> {
                        feedBackActivity.finish();
                        return Unit.INSTANCE;
                    }).show();
                }
                return unit;
        }
    }
}
