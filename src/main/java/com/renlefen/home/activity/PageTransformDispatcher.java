/*
 * A ViewPager2 page transformer whose behaviour is picked by mode: 0 drives episode switching in
 * VideoActivity, and any other value hands the call to HomeReCommendFragment.transformPage with
 * target. In mode 0, once currentItem differs from lastPosition, it finds the page view tagged
 * with currentItem, publishes that episode to PlaySession, sets cover, lock and multi-episode
 * state, and launches a main-dispatcher coroutine that attaches the player to that page. While the
 * item is unchanged it only resumes the current player.
 */
package com.renlefen.home.activity;

import analytics.EventTracker;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Player;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.base.commonality.dbase.bean.VideoInfo;
import com.base.commonality.utils.L;
import com.common.bean.EpisodeBean;
import com.facebook.fresco.helper.Phoenix;
import com.renlefen.home.fragment.HomeReCommendFragment;
import com.renlefen.home.model.PlayList;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import playback.PlaySession;

public final class PageTransformDispatcher implements ViewPager2.PageTransformer {
    public final int mode;
    public final Object target;

    /**
     * target must be a VideoActivity when mode is 0 and a HomeReCommendFragment otherwise, or the
     * cast in transformPage throws ClassCastException.
     */
    public PageTransformDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void transformPage(View view, float pagePosition) {
        switch (this.mode) {
            case 0:
                VideoActivity videoActivity = (VideoActivity) this.target;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "page");
                // ViewPager2 calls the transformer for each attached page while scrolling, so this
                // check limits the episode setup to once per change of currentItem.
                if (videoActivity.lastPosition != videoActivity.currentItem) {
                    View pageView = videoActivity.getMBinding().viewPager.findViewWithTag(Integer.valueOf(videoActivity.currentItem));
                    if (pageView != null) {
                        L.INSTANCE.e("----setPageTransformer-----");
                        int position = videoActivity.currentItem;
                        ArrayList<EpisodeBean> arrayList = videoActivity.episodes;
                        // Positions past the end of episodes, or a null or empty list, skip the
                        // setup, yet lastPosition is still updated below, so that position is not
                        // retried.
                        if (!(arrayList == null || arrayList.isEmpty()) && arrayList.size() > 0 && arrayList.size() > position) {
                            EventTracker.trackWithOptions("i_PlayPage_Video_Show", null, 14);
                            Object bean = arrayList.get(position);
                            Intrinsics.checkNotNullExpressionValue(bean, "get(...)");
                            EpisodeBean episodeBean = (EpisodeBean) bean;
                            PlaySession.getInstance().currentEpisode = episodeBean;
                            String cover = episodeBean.getThumb();
                            if (cover == null) {
                                cover = "";
                            }
                            videoActivity.adId = cover;
                            Phoenix.prefetchToBitmapCache(cover);
                            boolean multipleEpisodes = false;
                            // Only a play value of "1" unlocks the episode; null counts as "0".
                            // The same flag turns swiping off, so the user cannot page away from a
                            // locked episode.
                            videoActivity.playEnabled = Intrinsics.areEqual(episodeBean.getPlay() == null ? "0" : episodeBean.getPlay(), "1");
                            videoActivity.getMBinding().viewPager.setUserInputEnabled(videoActivity.playEnabled);
                            PlayList playList = PlaySession.getInstance().playList;
                            VideoInfo videoInfo = playList != null ? playList.getVideoInfo() : null;
                            String publishCount = videoInfo != null ? videoInfo.publishCount : null;
                            // A missing publishCount counts as "1", a single episode; for example
                            // "3" marks the series as having several episodes.
                            if (Integer.parseInt(publishCount != null ? publishCount : "1") > 1) {
                                multipleEpisodes = true;
                            }
                            videoActivity.hasMultipleEpisodes = multipleEpisodes;
                            if (!videoActivity.playEnabled) {
                                videoActivity.onEpisodeLocked();
                            }
                            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(videoActivity);
                            // The coroutine captures position and pageView from this call, so it
                            // attaches the player to the page found here even if currentItem
                            // changes before it runs.
                            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> VideoActivityAttachPagePlayerKt.attachPagePlayer(videoActivity, position, pageView, continuation));
                        }
                        videoActivity.lastPosition = videoActivity.currentItem;
                        return;
                    }
                    // When no view carries the tag yet, lastPosition is left unchanged, so the
                    // next transformPage call tries again.
                    return;
                }
                // With the position unchanged, the current player is resumed; with no player there
                // is nothing to do.
                Player player = videoActivity.currentPlayer();
                if (player == null) {
                    return;
                }
                player.play();
                return;
            default:
                HomeReCommendFragment.transformPage((HomeReCommendFragment) this.target, view, pagePosition);
                return;
        }
    }
}
