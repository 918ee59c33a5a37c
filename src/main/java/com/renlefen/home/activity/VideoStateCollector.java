/*
 * Turns values emitted by several flows into updates on a VideoActivity, and each collector
 * instance handles just one flow, picked by its index. The play-list branch fills the activity's
 * episode list and VIP flag and the shared PlaySession singleton, then sets up the ViewPager2 and
 * prepares the episode chooser dialog. The ad-check branch either unlocks playback or asks for a
 * new ad. The ad-task branch shows the ad dialog, pauses playback, fills in the task info and
 * stores ad settings through SPUtils. Every branch reads and writes the activity's fields directly
 * and returns Unit without suspending.
 */
package com.renlefen.home.activity;

import playback.PlaySession;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Player;
import androidx.viewpager2.widget.ViewPager2;

import com.base.commonality.dbase.bean.VideoInfo;
import com.base.commonality.utils.L;
import com.base.commonality.utils.SPUtils;
import com.common.R;
import com.common.bean.EpisodeBean;
import com.common.model.UiState;
import com.hjq.toast.Toaster;
import com.renlefen.home.adapter.ViewPagerAdapter;
import com.renlefen.home.dialog.AdDialog;
import com.renlefen.home.dialog.ChooseEpisodeDialog;
import com.renlefen.home.model.AdCheckInfoResponse;
import com.renlefen.home.model.AdTaskInfo;
import com.renlefen.home.model.AdTaskInfoResponse;
import com.renlefen.home.model.PlayList;
import com.renlefen.home.viewmodel.VideoViewModel;
import com.kingja.loadsir.core.LoadService;

import analytics.EventTracker;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;


import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.loadstate.LoadStateHelper;

/**
 * Collects the UI states of {@link VideoActivity}; {@code index} selects which flow is handled:
 * 0 play list, 1 play record report, 2 ad check, otherwise ad task info.
 */
public final class VideoStateCollector implements FlowCollector {
    /**
     * Chooses the branch in emit: 0 for the play list, 1 for the play record report, 2 for the ad
     * check, and any other value for ad task info.
     */
    public final int index;

    /**
     * The activity whose fields and views every branch changes; emit reads it once into a local
     * before the switch.
     */
    public final VideoActivity activity;

    /**
     * Keeps only the activity and the branch index; a separate instance is built for each flow
     * being collected.
     */
    public VideoStateCollector(CoroutineScope scope, VideoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Each branch casts obj to the type its flow emits, changes the activity, and returns
     * Unit.INSTANCE at once, so the continuation is never used to suspend.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        final VideoActivity videoActivity = this.activity;
        switch (this.index) {
            case 0: {
                UiState uiState = (UiState) obj;
                // Whatever the result, the success layout is shown first; the empty or error
                // branches below then swap it for the matching load state.
                LoadService loadService = videoActivity.loadService;
                if (loadService != null) {
                    loadService.showSuccess();
                }
                if (uiState.isSuccess()) {
                    PlayList playList = (PlayList) uiState.getData();
                    Collection list = playList != null ? playList.getList() : null;
                    // An empty or absent episode list counts as no content and leads to the empty
                    // state, not to an error.
                    if (list != null && !list.isEmpty()) {
                        // Clearing before addAll makes a second emission replace the episodes
                        // instead of adding to them.
                        videoActivity.episodes.clear();
                        ArrayList arrayList = videoActivity.episodes;
                        PlayList playList2 = (PlayList) uiState.getData();
                        ArrayList<EpisodeBean> episodes = playList2 != null ? playList2.getList() : null;
                        arrayList.addAll(episodes);
                        PlayList playList3 = (PlayList) uiState.getData();
                        VideoInfo videoInfo13;
                        Integer vipFlag;
                        // VIP only when the video info carries an isVip value equal to 1; a
                        // missing play list, video info or flag all count as non-VIP.
                        videoActivity.isVip = playList3 != null && (videoInfo13 = playList3.getVideoInfo()) != null
                                && (vipFlag = videoInfo13.isVip) != null && vipFlag.intValue() == 1;
                        PlaySession playSession = PlaySession.getInstance();
                        PlayList playList4 = (PlayList) uiState.getData();
                        VideoInfo videoInfo12;
                        Integer freeNum = (playList4 == null || (videoInfo12 = playList4.getVideoInfo()) == null) ? null : videoInfo12.freeNum;
                        // When the server sends no freeNum, the session falls back to 3 free
                        // episodes; unlockNum below uses the same fallback.
                        playSession.freeNum = freeNum == null ? 3 : freeNum.intValue();
                        PlaySession playSession2 = PlaySession.getInstance();
                        PlayList playList5 = (PlayList) uiState.getData();
                        VideoInfo videoInfo11;
                        Integer unlockNum = (playList5 == null || (videoInfo11 = playList5.getVideoInfo()) == null) ? null : videoInfo11.unlockNum;
                        playSession2.unlockNum = unlockNum == null ? 3 : unlockNum.intValue();
                        SPUtils sPUtilsInstance = SPUtils.getInstance();
                        // The per-video count is stored under "vid" followed by the video id and
                        // falls back to the server freeNum, or to 3 when that is missing.
                        String freeNumKey = "vid" + videoActivity.vid;
                        PlayList playList6 = (PlayList) uiState.getData();
                        VideoInfo videoInfo10;
                        Integer serverFreeNum = (playList6 == null || (videoInfo10 = playList6.getVideoInfo()) == null) ? null : videoInfo10.freeNum;
                        int savedCount = sPUtilsInstance.getInt(freeNumKey, serverFreeNum == null ? 3 : serverFreeNum.intValue());
                        PlayList playList7 = (PlayList) uiState.getData();
                        VideoInfo videoInfo9;
                        String dramaNum = (playList7 == null || (videoInfo9 = playList7.getVideoInfo()) == null) ? null : videoInfo9.dramaNum;
                        // Caps the episode to resume at one past the stored count; for example,
                        // with dramaNum "10" and a saved count of 3, 10 > 3, so dramaNum becomes
                        // "4". A missing dramaNum is read as "0" and never triggers the cap.
                        if (Integer.parseInt(dramaNum == null ? "0" : dramaNum) > savedCount) {
                            PlayList playList8 = (PlayList) uiState.getData();
                            VideoInfo videoInfo16 = playList8 != null ? playList8.getVideoInfo() : null;
                            if (videoInfo16 != null) {
                                videoInfo16.dramaNum = String.valueOf(savedCount + 1);
                            }
                        }
                        PlaySession.getInstance().playList = (PlayList) uiState.getData();
                        PlaySession.getInstance().setVip(videoActivity.isVip);
                        VideoViewModel videoViewModel = videoActivity.getVideoViewModel();
                        PlayList currentPlayList = PlaySession.getInstance().playList;
                        VideoInfo videoInfo14;
                        String vid = (currentPlayList == null || (videoInfo14 = currentPlayList.getVideoInfo()) == null) ? null : videoInfo14.vid;
                        // Passes an empty string when no vid is known; WatchRecordCallback gets
                        // the lookup result for this activity.
                        videoViewModel.findVideoInfoByVid(videoActivity, vid != null ? vid : "", new WatchRecordCallback(videoActivity));
                        // The adapter shares the activity's episodes list, so later changes to
                        // that list are seen by the pager.
                        videoActivity.viewPagerAdapter = new ViewPagerAdapter(videoActivity, videoActivity.episodes, null, 1);
                        videoActivity.getMBinding().viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                        videoActivity.getMBinding().viewPager.setAdapter(videoActivity.viewPagerAdapter);
                        // Keeps up to three pages on each side of the current one alive, so nearby
                        // episodes stay ready while swiping vertically.
                        videoActivity.getMBinding().viewPager.setOffscreenPageLimit(3);
                        // The page callback is kept on the activity as well as registered on the
                        // pager.
                        videoActivity.pageChangeCallback = new VideoActivityPageCallback(videoActivity);
                        ViewPager2 viewPager2 = videoActivity.getMBinding().viewPager;
                        ViewPager2.OnPageChangeCallback onPageChangeCallback = videoActivity.pageChangeCallback;
                        viewPager2.registerOnPageChangeCallback(onPageChangeCallback);
                        videoActivity.getMBinding().viewPager.setPageTransformer(new PageTransformDispatcher(videoActivity, 0));
                        // Lets other code that uses the PlaySession singleton reach the same
                        // pager.
                        PlaySession.getInstance().viewPager = videoActivity.getMBinding().viewPager;
                        LoadService loadService3 = videoActivity.loadService;
                        if (loadService3 != null) {
                            loadService3.showSuccess();
                        }
                        PlayList playList10 = (PlayList) uiState.getData();
                        // Resets the static dialog state; because pendingInstance is cleared just
                        // before, the check below always builds a new ChooseEpisodeDialog for this
                        // play list.
                        ChooseEpisodeDialog.isShowing = false;
                        ChooseEpisodeDialog.pendingInstance = null;
                        ChooseEpisodeDialog.instance = null;
                        if (ChooseEpisodeDialog.pendingInstance == null) {
                            ChooseEpisodeDialog.pendingInstance = new ChooseEpisodeDialog(videoActivity, playList10);
                        }
                        if (ChooseEpisodeDialog.instance == null) {
                            ChooseEpisodeDialog.isShowing = false;
                            // The popup is destroyed on dismiss, closes on an outside touch, has
                            // no status bar and uses a black navigation bar.
                            PopupInfo popupOptions = new PopupInfo();
                            popupOptions.isDestroyOnDismiss = true;
                            popupOptions.offsetX = 0;
                            popupOptions.navigationBarColor = com.renlefen.home.R.color.black;
                            popupOptions.hasStatusBar = false;
                            popupOptions.dismissOnTouchOutside = Boolean.TRUE;
                            ChooseEpisodeDialog chooseEpisodeDialog = ChooseEpisodeDialog.pendingInstance;
                            chooseEpisodeDialog.popupInfo = popupOptions;
                            ChooseEpisodeDialog.instance = chooseEpisodeDialog;
                        }
                        // For activity type 3, a coroutine in the activity's lifecycle scope opens
                        // the episode chooser after a delay, so it is cancelled if the activity is
                        // destroyed first.
                        if (videoActivity.getType() == 3) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(videoActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> ShowEpisodeChooserAfterDelayKt.showEpisodeChooserAfterDelay(completion));
                        }
                    } else {
                        LoadService loadService2 = videoActivity.loadService;
                        if (loadService2 != null) {
                            // Non-empty success was handled above, so reaching here means the
                            // server sent no episodes.
                            LoadStateHelper.showEmptyState(loadService2);
                        }
                    }
                } else {
                    // A failed UiState shows the error layout through the helper, when a
                    // LoadService exists.
                    LoadService loadService4 = videoActivity.loadService;
                    if (loadService4 != null) {
                        LoadStateHelper.showError(loadService4);
                    }
                }
                return unit;
            }
            // The emitted value is not read; any emission counts as a successful report and clears
            // adReported.
            case 1:
                L.INSTANCE.e("播放记录上报成功");
                videoActivity.adReported = false;
                return unit;
            case 2: {
                UiState uiState2 = (UiState) obj;
                // The counter is reset on every check result, whether or not the unlock succeeded.
                videoActivity.checkAdCount = 0;
                AdCheckInfoResponse adCheckInfoResponse = (AdCheckInfoResponse) uiState2.getData();
                // Counts as a failure only when the status is not 1 and the user is not VIP; a
                // null response from a non-VIP user also fails, while a VIP user always takes the
                // unlock path.
                if (!(adCheckInfoResponse != null && adCheckInfoResponse.getStatus() == 1) && !videoActivity.isVip) {
                    AdDialog adDialog2 = videoActivity.adDialog;
                    // A new ad is requested only while the ad dialog is still open, after marking
                    // its current ad as not loaded; the toast and the failure report happen either
                    // way.
                    if (adDialog2 != null && adDialog2.isShowing()) {
                        AdDialog adDialog3 = videoActivity.adDialog;
                        if (adDialog3 != null) {
                            adDialog3.setAdLoaded(false);
                        }
                        L.INSTANCE.e("check fy 广告失败，重新获取 ");
                        VideoViewModel videoViewModel3 = videoActivity.getVideoViewModel();
                        String source = videoActivity.source;
                        videoViewModel3.getFireflyAd(source != null ? source : "");
                    }
                    Toaster.show(R.string.toast_watch_ad_unlock);
                    videoActivity.reportUnlockFail();
                } else {
                    // Unlock path: turn playback and swiping back on, close the ad dialog, then
                    // resume the current player if there is one.
                    videoActivity.playEnabled = true;
                    videoActivity.getMBinding().viewPager.setUserInputEnabled(true);
                    AdDialog adDialog = videoActivity.adDialog;
                    if (adDialog != null) {
                        adDialog.dismiss();
                    }
                    Player player = videoActivity.currentPlayer();
                    if (player != null) {
                        player.play();
                    }
                    AdCheckInfoResponse adCheckInfoResponse2 = (AdCheckInfoResponse) uiState2.getData();
                    // Type 2 is reported as unlock kind 1 with no log call; every other type, null
                    // included, logs event 3 and reports kind 2.
                    if (!(adCheckInfoResponse2 != null && adCheckInfoResponse2.getType() == 2)) {
                        VideoViewModel videoViewModel2 = videoActivity.getVideoViewModel();
                        String vid = PlaySession.getInstance().vid;
                        String source = videoActivity.source;
                        videoViewModel2.userFireflyLog(3, vid, source == null ? "" : source);
                        videoActivity.reportUnlockSuccess(2);
                    } else {
                        videoActivity.reportUnlockSuccess(1);
                    }
                    // Clears the task id so the finished ad task is not reused.
                    videoActivity.taskId = "";
                    if (videoActivity.isVip) {
                        PlaySession.getInstance().setVip(videoActivity.isVip);
                    } else {
                        Toaster.show(R.string.toast_unlock_success);
                        // Unlocking by episode refreshes the session before overwriting
                        // unlockedCount with the activity's count; otherwise a time grant is saved
                        // in milliseconds, for example an incrTime of 30 stores 30000.
                        if (videoActivity.unlockByEpisode) {
                            int unlockCount = VideoActivity.getUnlockCount(videoActivity);
                            PlaySession.getInstance().refreshUnlock();
                            PlaySession.getInstance().unlockedCount = unlockCount;
                        } else {
                            SPUtils.getInstance().putLong(SPUtils.remain_duration, videoActivity.incrTime * 1000L);
                        }
                    }
                }
                return unit;
            }
            default: {
                UiState uiState3 = (UiState) obj;
                AdDialog adDialog = videoActivity.adDialog;
                // The dialog is shown, tracked and put into its loading state only when it exists
                // and is not already showing, so a repeat emission does not show it twice.
                if (adDialog != null && !adDialog.isShowing()) {
                    adDialog.show();
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    String vid = videoActivity.vid;
                    linkedHashMap.put("value", vid == null ? "" : vid);
                    EventTracker.trackWithOptions("CoverAdBtnPage_Show", linkedHashMap, 12);
                    AdDialog adDialog4 = videoActivity.adDialog;
                    if (adDialog4 != null) {
                        adDialog4.startLoading();
                    }
                }
                // Playback is paused while the ad task is handled, but only when a player is
                // actually playing.
                Player player = videoActivity.currentPlayer();
                if (player != null && player.isPlaying()) {
                    Player player1 = videoActivity.currentPlayer();
                    if (player1 != null) {
                        player1.pause();
                    }
                    L.INSTANCE.e("onStop()");
                }
                AdTaskInfoResponse adTaskInfoResponse = (AdTaskInfoResponse) uiState3.getData();
                AdTaskInfo taskInfo = adTaskInfoResponse != null ? adTaskInfoResponse.getTaskInfo() : null;
                // The task info from the server is filled in on the client: the cover from the
                // activity's adId, the vid, ad type 2 and the current episode number.
                if (taskInfo != null) {
                    taskInfo.setCover(videoActivity.adId);
                }
                AdTaskInfoResponse adTaskInfoResponse2 = (AdTaskInfoResponse) uiState3.getData();
                AdTaskInfo taskInfo1;
                String taskId;
                // A missing response, task info or task id all leave the activity with an empty
                // taskId.
                if (adTaskInfoResponse2 == null || (taskInfo1 = adTaskInfoResponse2.getTaskInfo()) == null
                        || (taskId = taskInfo1.getTaskId()) == null) {
                    taskId = "";
                }
                videoActivity.taskId = taskId;
                AdTaskInfoResponse adTaskInfoResponse3 = (AdTaskInfoResponse) uiState3.getData();
                AdTaskInfo taskInfo2 = adTaskInfoResponse3 != null ? adTaskInfoResponse3.getTaskInfo() : null;
                if (taskInfo2 != null) {
                    taskInfo2.setVid(videoActivity.vid);
                }
                AdTaskInfoResponse adTaskInfoResponse4 = (AdTaskInfoResponse) uiState3.getData();
                AdTaskInfo taskInfo3 = adTaskInfoResponse4 != null ? adTaskInfoResponse4.getTaskInfo() : null;
                if (taskInfo3 != null) {
                    taskInfo3.setAdType(2);
                }
                AdTaskInfoResponse adTaskInfoResponse5 = (AdTaskInfoResponse) uiState3.getData();
                AdTaskInfo taskInfo4 = adTaskInfoResponse5 != null ? adTaskInfoResponse5.getTaskInfo() : null;
                if (taskInfo4 != null) {
                    EpisodeBean episodeBean = PlaySession.getInstance().currentEpisode;
                    String dramaNum;
                    // Falls back to episode "1" when the session has no current episode or it has
                    // no number.
                    if (episodeBean == null || (dramaNum = episodeBean.getDramaNum()) == null) {
                        dramaNum = "1";
                    }
                    taskInfo4.setDramNum(dramaNum);
                }
                AdDialog adDialog5 = videoActivity.adDialog;
                if (adDialog5 != null) {
                    // The dialog gets the same task info object that was just filled in, or null
                    // when none came back.
                    AdTaskInfoResponse adTaskInfoResponse6 = (AdTaskInfoResponse) uiState3.getData();
                    adDialog5.setTaskInfo(adTaskInfoResponse6 != null ? adTaskInfoResponse6.getTaskInfo() : null);
                }
                AdDialog adDialog6 = videoActivity.adDialog;
                if (adDialog6 != null) {
                    adDialog6.setAdId(videoActivity.adId);
                }
                SPUtils sPUtilsInstance2 = SPUtils.getInstance();
                String webviewTimeKey = SPUtils.adWebviewTime;
                AdTaskInfoResponse adTaskInfoResponse7 = (AdTaskInfoResponse) uiState3.getData();
                AdTaskInfo taskInfo5;
                // Stores the webview time in milliseconds, with a fallback of 15 seconds, which
                // gives 15000, when there is no task info.
                sPUtilsInstance2.putInt(webviewTimeKey, ((adTaskInfoResponse7 == null || (taskInfo5 = adTaskInfoResponse7.getTaskInfo()) == null) ? 15 : taskInfo5.getWebviewTime()) * 1000);
                SPUtils sPUtilsInstance3 = SPUtils.getInstance();
                String fireFlyTypeKey = SPUtils.openFireFlyType;
                AdTaskInfoResponse adTaskInfoResponse8 = (AdTaskInfoResponse) uiState3.getData();
                AdTaskInfo taskInfo6;
                // The open type falls back to 1 when there is no task info.
                sPUtilsInstance3.putInt(fireFlyTypeKey, (adTaskInfoResponse8 == null || (taskInfo6 = adTaskInfoResponse8.getTaskInfo()) == null) ? 1 : taskInfo6.getOpenFireFlyType());
                AdTaskInfoResponse adTaskInfoResponse9 = (AdTaskInfoResponse) uiState3.getData();
                if ((adTaskInfoResponse9 != null ? adTaskInfoResponse9.getTaskInfo() : null) != null) {
                    // Only a response that carries task info counts the latch down; a missing one
                    // leaves the count unchanged for the checks in the else branch.
                    CountDownLatch countDownLatch = videoActivity.adLatch;
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                    boolean autoPlaySelected = false;
                    AdDialog adDialog7 = videoActivity.adDialog;
                    if (adDialog7 != null) {
                        View view = adDialog7.adButton;
                        // A selected ad button makes the ad show at once; otherwise the dialog is
                        // only marked as loaded and waits.
                        if (view != null ? view.isSelected() : false) {
                            autoPlaySelected = true;
                        }
                    }
                    if (autoPlaySelected) {
                        AdDialog adDialog8 = videoActivity.adDialog;
                        if (adDialog8 != null) {
                            adDialog8.showAd();
                        }
                    } else {
                        AdDialog adDialog8 = videoActivity.adDialog;
                        if (adDialog8 != null) {
                            adDialog8.setAdLoaded(true);
                        }
                    }
                    L.INSTANCE.e("获取fy 广告成功了");
                    // Tracks the show and logs event 1 with the session vid, or an empty source
                    // when none is set.
                    EventTracker.trackWithOptions("AdType1_Show", null, 14);
                    VideoViewModel videoViewModel4 = videoActivity.getVideoViewModel();
                    String sessionVid = PlaySession.getInstance().vid;
                    String source = videoActivity.source;
                    videoViewModel4.userFireflyLog(1, sessionVid, source != null ? source : "");
                } else {
                    CountDownLatch countDownLatch2 = videoActivity.adLatch;
                    // With no task info, a latch count of exactly 1 leads to requestMaxAd and a
                    // count of 0 leads to showDefaultAd; a null latch or any other count does
                    // nothing here.
                    if (countDownLatch2 != null && countDownLatch2.getCount() == 1L) {
                        L.INSTANCE.e("fy广告加载失败了，请求max广告");
                        videoActivity.requestMaxAd();
                    } else {
                        CountDownLatch countDownLatch3 = videoActivity.adLatch;
                        if (countDownLatch3 != null && countDownLatch3.getCount() == 0L) {
                            videoActivity.showDefaultAd();
                        }
                    }
                }
                return unit;
            }
        }
    }
}
