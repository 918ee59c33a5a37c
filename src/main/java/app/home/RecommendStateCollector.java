/*
 * Applies each emitted UI state for the home recommendation feed to the fragment, and the case
 * index fixed at construction decides which of four handlers runs. Category results compare the
 * server's list version with the one saved in SPUtils, reset the fragment's cached video and
 * paging when the two differ, and then request the recommend list. Ad check results either dismiss
 * the ad dialog and resume playback or report a failed unlock. Ad task results show the dialog,
 * pause the player, fill in the task info and use the fragment's CountDownLatch to choose the next
 * ad source. Episode results merge new episodes by vid into the fragment's list and notify the
 * pager adapter.
 */
package app.home;

import android.view.View;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.base.commonality.utils.L;
import com.base.commonality.utils.SPUtils;
import com.common.R;
import com.common.bean.EpisodeBean;
import com.common.model.UiState;
import com.common.widget.loadCallBack.FeedErrorCallback;
import com.hjq.toast.Toaster;
import com.renlefen.home.fragment.HomeReCommendFragment;
import com.renlefen.home.dialog.AdDialog;
import com.renlefen.home.model.AdCheckInfoResponse;
import com.renlefen.home.model.AdTaskInfo;
import com.renlefen.home.model.AdTaskInfoResponse;
import com.renlefen.home.model.Category;
import com.renlefen.home.model.PlayList;
import com.renlefen.home.viewmodel.VideoViewModel;
import com.kingja.loadsir.core.LoadService;

import analytics.EventTracker;

import app.ui.loadstate.ActionHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * 首页推荐页的 Flow 收集器，按构造时传入的 caseIndex 分派：
 * 0=推荐分类、1=广告解锁校验、2=广告任务信息、其余=推荐剧集列表。
 */
public final class RecommendStateCollector implements FlowCollector {

    /**
     * Selects the handler in emit: 0, 1 and 2 have their own branches, and any other value falls
     * through to the episode list branch.
     */
    public final int caseIndex;
    /**
     * Every branch reads and writes this fragment's fields directly, so all state the handlers
     * share lives on the fragment rather than on the collector.
     */
    public final HomeReCommendFragment fragment;

    public RecommendStateCollector(CoroutineScope scope, HomeReCommendFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                UiState<? extends Category> result = (UiState<? extends Category>) value;
                if (result.isSuccess()) {
                    Category category = result.getData();
                    final Collection<?> categoryList = category != null ? category.getList() : null;
                    // True when the category, its list, or the list contents are missing. In that
                    // case no version is saved and the load service is not switched to success,
                    // but the recommend list is still requested below.
                    boolean isEmpty = (categoryList != null && !categoryList.isEmpty()) ? false : true;
                    if (isEmpty) {
                    } else {
                        // The default of 0 means no version has been saved yet, so the first
                        // successful load skips the reset and only records the server's code.
                        int savedVer = SPUtils.getInstance().getInt(SPUtils.LOCAL_FORYOU_VERSION, 0);
                        if (savedVer == 0) {
                        } else {
                            Category currentCategory = result.getData();
                            Integer listCode = currentCategory != null ? currentCategory.getVideoListCode() : null;
                            // A null code counts as different. For example, saved 5 and server 6
                            // clear the cached vid and the stored current vid, set isFirstLoad and
                            // return pageNum to 1, so the next page request starts from the top.
                            boolean isSame = listCode != null && savedVer == listCode;
                            if (isSame) {
                            } else {
                                // 列表版本变化，重置缓存的视频与分页
                                fragment.cachedVid = "";
                                SPUtils.getInstance().putString(SPUtils.currentforuVid, "");
                                fragment.isFirstLoad = true;
                                fragment.pageNum = 1;
                            }
                        }
                        SPUtils spUtils = SPUtils.getInstance();
                        String versionKey = SPUtils.LOCAL_FORYOU_VERSION;
                        Category latestCategory = result.getData();
                        // A missing server code is saved as 0, so the next emission treats it as
                        // having no saved version and skips the reset check.
                        int versionCode = 0;
                        Integer latestCode = latestCategory != null ? latestCategory.getVideoListCode() : null;
                        if (latestCode != null) {
                            versionCode = latestCode.intValue();
                        }
                        spUtils.putInt(versionKey, versionCode);
                        LoadService loadService = fragment.loadService;
                        if (loadService != null) {
                            loadService.showSuccess();
                        }
                    }
                }
                // Runs after success, failure and an empty category alike, so the episode list is
                // always requested once categories resolve.
                fragment.requestRecommendList();
                return unit;
            case 1:
                UiState<? extends AdCheckInfoResponse> checkState = (UiState<? extends AdCheckInfoResponse>) value;
                // The retry counter is reset for every check result, whether the unlock passed or
                // failed.
                fragment.adRetryCount = 0;
                AdCheckInfoResponse checkInfo = checkState.getData();
                // Only status 1 counts as unlocked. Null data or any other status takes the
                // failure path.
                boolean canUnlock = checkInfo != null && checkInfo.getStatus() == 1;
                String adSource = fragment.sourceTag;
                if (!canUnlock) {
                    // When the dialog is visible, it is marked as not loaded and a fresh ad is
                    // requested for the same source, with null passed on as an empty string.
                    boolean adShowing = fragment.adDialog != null && fragment.adDialog.isShowing();
                    if (adShowing) {
                        AdDialog failDialog = fragment.adDialog;
                        if (failDialog != null) {
                            failDialog.setAdLoaded(false);
                        }
                        fragment.getVideoViewModel().getFireflyAd(adSource != null ? adSource : "");
                    }
                    Toaster.show(R.string.toast_watch_ad_unlock);
                    HomeReCommendFragment.recordUnlockFail(fragment);
                } else {
                    AdDialog unlockedDialog = fragment.adDialog;
                    if (unlockedDialog != null) {
                        unlockedDialog.dismiss();
                    }
                    // Stores the granted time in milliseconds; for example, incrTimeSeconds 300 is
                    // saved as 300000.
                    SPUtils.getInstance().putLong(SPUtils.remain_duration, fragment.incrTimeSeconds * 1000L);
                    Player exoPlayer = fragment.getCurrentPlayer();
                    if (exoPlayer != null) {
                        exoPlayer.play();
                    }
                    boolean maxAd = false;
                    AdCheckInfoResponse typeInfo = checkState.getData();
                    // Type 2 records success with code 1 and skips the userFireflyLog call. Any
                    // other type logs event 3 for the current vid and records success with code 2.
                    if (typeInfo != null && typeInfo.getType() == 2) {
                        maxAd = true;
                    }
                    if (maxAd) {
                        HomeReCommendFragment.recordUnlockSuccess(fragment, 1);
                    } else {
                        VideoViewModel viewModel = fragment.getVideoViewModel();
                        String vid = fragment.currentVid;
                        if (vid == null) {
                            vid = "";
                        }
                        viewModel.userFireflyLog(3, vid, adSource != null ? adSource : "");
                        HomeReCommendFragment.recordUnlockSuccess(fragment, 2);
                    }
                    Toaster.show(R.string.toast_unlock_success);
                    // Clears the task id that the task info branch stored in pendingVid.
                    fragment.pendingVid = "";
                }
                return unit;
            case 2:
                UiState<? extends AdTaskInfoResponse> taskState = (UiState<? extends AdTaskInfoResponse>) value;
                // Also true when no dialog exists, so the show, the tracking event and
                // startLoading run only when a dialog exists and is hidden.
                boolean dialogShowing = fragment.adDialog == null || fragment.adDialog.isShowing();
                if (!dialogShowing) {
                    AdDialog shownDialog = fragment.adDialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                    Map<String, Object> eventParams = new LinkedHashMap<>();
                    String currentVid = fragment.currentVid;
                    if (currentVid == null) {
                        currentVid = "";
                    }
                    eventParams.put("value", currentVid);
                    EventTracker.trackWithOptions("CoverAdBtnPage_Show", eventParams, 12);
                    AdDialog countdownDialog = fragment.adDialog;
                    if (countdownDialog != null) {
                        countdownDialog.startLoading();
                    }
                }
                boolean isPlaying = false;
                // Playback is paused whenever it is running, whether or not the dialog was just
                // shown.
                Player player = fragment.getCurrentPlayer();
                if (player != null && player.isPlaying()) {
                    isPlaying = true;
                }
                if (isPlaying) {
                    Player playingPlayer = fragment.getCurrentPlayer();
                    if (playingPlayer != null) {
                        playingPlayer.pause();
                    }
                    L.INSTANCE.e("stop()");
                }
                // The task info object from the response is changed in place to carry the
                // fragment's cover, vid and ad type 2 before the dialog receives it.
                AdTaskInfoResponse coverResp = taskState.getData();
                AdTaskInfo coverTaskInfo = coverResp != null ? coverResp.getTaskInfo() : null;
                if (coverTaskInfo != null) {
                    coverTaskInfo.setCover(fragment.coverUrl);
                }
                AdTaskInfoResponse idResp = taskState.getData();
                AdTaskInfo idTaskInfo = idResp != null ? idResp.getTaskInfo() : null;
                String taskId = idTaskInfo != null ? idTaskInfo.getTaskId() : null;
                String taskIdStr = taskId != null ? taskId : "";
                // pendingVid holds the task id, or an empty string when the response has no task
                // info.
                fragment.pendingVid = taskIdStr;
                AdTaskInfoResponse vidResp = taskState.getData();
                AdTaskInfo vidTaskInfo = vidResp != null ? vidResp.getTaskInfo() : null;
                if (vidTaskInfo != null) {
                    vidTaskInfo.setVid(fragment.currentVid);
                }
                AdTaskInfoResponse typeResp = taskState.getData();
                AdTaskInfo typeTaskInfo = typeResp != null ? typeResp.getTaskInfo() : null;
                if (typeTaskInfo != null) {
                    typeTaskInfo.setAdType(2);
                }
                AdDialog bindDialog = fragment.adDialog;
                if (bindDialog != null) {
                    AdTaskInfoResponse bindResp = taskState.getData();
                    bindDialog.setTaskInfo(bindResp != null ? bindResp.getTaskInfo() : null);
                }
                AdDialog coverDialog = fragment.adDialog;
                if (coverDialog != null) {
                    coverDialog.setAdId(fragment.coverUrl);
                }
                SPUtils webviewSp = SPUtils.getInstance();
                String webviewKey = SPUtils.adWebviewTime;
                AdTaskInfoResponse webviewResp = taskState.getData();
                AdTaskInfo webviewTaskInfo = webviewResp != null ? webviewResp.getTaskInfo() : null;
                // Without task info the webview time defaults to 15 seconds and is saved in
                // milliseconds, so 15 becomes 15000.
                int webviewTime = webviewTaskInfo != null ? webviewTaskInfo.getWebviewTime() : 15;
                webviewSp.putInt(webviewKey, webviewTime * 1000);
                SPUtils fireFlySp = SPUtils.getInstance();
                String fireFlyKey = SPUtils.openFireFlyType;
                AdTaskInfoResponse fireFlyResp = taskState.getData();
                AdTaskInfo fireFlyTaskInfo = fireFlyResp != null ? fireFlyResp.getTaskInfo() : null;
                // Without task info the open type defaults to 1.
                fireFlySp.putInt(fireFlyKey, fireFlyTaskInfo != null ? fireFlyTaskInfo.getOpenFireFlyType() : 1);
                AdTaskInfoResponse resultResp = taskState.getData();
                AdTaskInfo resultTaskInfo = resultResp != null ? resultResp.getTaskInfo() : null;
                // Present task info means this ad source loaded, so the latch is counted down to
                // record one finished load.
                if (resultTaskInfo != null) {
                    CountDownLatch latch = fragment.loadLatch;
                    if (latch != null) {
                        latch.countDown();
                    }
                    boolean isChecked = false;
                    AdDialog checkDialog = fragment.adDialog;
                    if (checkDialog != null) {
                        View view = checkDialog.adButton;
                        isChecked = view != null ? view.isSelected() : false;
                    }
                    // A selected ad button means the user already asked for the ad, so it is shown
                    // at once. Otherwise the dialog is only marked as loaded and can show the ad
                    // later.
                    if (isChecked) {
                        AdDialog confirmDialog = fragment.adDialog;
                        if (confirmDialog != null) {
                            confirmDialog.showAd();
                        }
                    } else {
                        AdDialog enableDialog = fragment.adDialog;
                        if (enableDialog != null) {
                            enableDialog.setAdLoaded(true);
                        }
                    }
                    L.INSTANCE.e("获取fy 广告成功了");
                    EventTracker.trackWithOptions("AdType1_Show", null, 14);
                    VideoViewModel logViewModel = fragment.getVideoViewModel();
                    String logVid = fragment.currentVid;
                    if (logVid == null) {
                        logVid = "";
                    }
                    // Unlike the check branch, sourceTag is passed here without replacing null
                    // with an empty string.
                    logViewModel.userFireflyLog(1, logVid, fragment.sourceTag);
                } else {
                    CountDownLatch pendingLatch = fragment.loadLatch;
                    // The latch count chooses the fallback. A count of 1 requests the max ad, a
                    // count of 0 shows the default ad, and any other count or a null latch does
                    // nothing.
                    boolean oneLeft = pendingLatch != null && pendingLatch.getCount() == 1;
                    if (oneLeft) {
                        L.INSTANCE.e("fy广告加载失败了，请求max广告");
                        fragment.requestMaxAd();
                    } else {
                        CountDownLatch finishedLatch = fragment.loadLatch;
                        boolean allDone = finishedLatch != null && finishedLatch.getCount() == 0;
                        if (allDone) {
                            HomeReCommendFragment.showDefaultAd(fragment);
                        }
                    }
                }
                return unit;
            default:
                UiState<? extends PlayList> listState = (UiState<? extends PlayList>) value;
                // The refresh spinner stops for every result, including failures.
                fragment.getMBinding().swipeRefresh.setRefreshing(false);
                // On a first load the old list is cleared before the merge, so only the new page
                // is checked for duplicates. The clear also happens when the result failed.
                if (fragment.isFirstLoad) {
                    fragment.episodeList.clear();
                }
                if (listState.isSuccess()) {
                    PlayList playList = listState.getData();
                    final ArrayList<EpisodeBean> episodes = playList != null ? playList.getList() : null;
                    boolean listEmpty = (episodes != null && !episodes.isEmpty()) ? false : true;
                    // An empty or missing page resets paging to the first page and sets hasMore to
                    // false, so no further pages are requested.
                    if (listEmpty) {
                        fragment.isFirstLoad = true;
                        fragment.pageNum = 1;
                        fragment.hasMore = false;
                    } else {
                        ArrayList<EpisodeBean> newItems = new ArrayList<>();
                        PlayList firstData = listState.getData();
                        Intrinsics.checkNotNull(firstData);
                        ArrayList<EpisodeBean> firstList = firstData.getList();
                        Intrinsics.checkNotNull(firstList);
                        int newSize = firstList.size();
                        // 只追加列表中尚不存在（按 vid 判断）的剧集
                        for (int index = 0; index < newSize; index++) {
                            PlayList itemData = listState.getData();
                            Intrinsics.checkNotNull(itemData);
                            ArrayList<EpisodeBean> itemList = itemData.getList();
                            Intrinsics.checkNotNull(itemList);
                            EpisodeBean newItem = itemList.get(index);
                            Intrinsics.checkNotNullExpressionValue(newItem, "get(...)");
                            int oldCount = fragment.episodeList.size();
                            boolean isNew = true;
                            // Linear scan of the existing list for each incoming item. For
                            // example, with existing vids A and B and a page of B and C, only C is
                            // collected. Incoming items are checked against the existing list
                            // only, not against each other.
                            for (int i = 0; i < oldCount; i++) {
                                EpisodeBean oldItem = fragment.episodeList.get(i);
                                Intrinsics.checkNotNullExpressionValue(oldItem, "get(...)");
                                if (Intrinsics.areEqual(newItem.getVid(), oldItem.getVid())) {
                                    isNew = false;
                                    break;
                                }
                            }
                            if (isNew) {
                                newItems.add(newItem);
                            }
                        }
                        // The size is taken before addAll, so the inserted range starts at the old
                        // end. For example, 10 old rows and 3 new ones give
                        // notifyItemRangeInserted(10, 3).
                        int startPos = fragment.episodeList.size();
                        fragment.episodeList.addAll(newItems);
                        // After a first load the list was cleared and refilled, so all of it is
                        // reported; a later page only inserts its new rows after the old ones.
                        if (fragment.isFirstLoad) {
                            RecyclerView.Adapter localAdapter = fragment.pagerAdapter;
                            if (localAdapter != null) {
                                localAdapter.notifyDataSetChanged();
                            }
                        } else {
                            RecyclerView.Adapter localAdapter = fragment.pagerAdapter;
                            if (localAdapter != null) {
                                localAdapter.notifyItemRangeInserted(startPos, newItems.size());
                            }
                        }
                        LoadService listLoadService = fragment.loadService;
                        if (listLoadService != null) {
                            listLoadService.showSuccess();
                        }
                        // Set even when every item in the page was a duplicate and nothing was
                        // added.
                        fragment.hasMore = true;
                    }
                } else {
                    L.INSTANCE.e("showPlayError");
                    // On failure the first message is always logged, but the error view is shown
                    // only when a load service exists. FeedErrorCallback is bound to
                    // ActionHandler(0) before it is displayed.
                    LoadService errorLoadService = fragment.loadService;
                    if (errorLoadService != null) {
                        L.INSTANCE.e("showPlayError");
                        errorLoadService.setCallBack(FeedErrorCallback.class, new ActionHandler(0));
                        errorLoadService.showCallback(FeedErrorCallback.class);
                    }
                }
                return unit;
        }
    }
}
