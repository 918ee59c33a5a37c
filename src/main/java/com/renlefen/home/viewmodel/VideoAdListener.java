/*
 * Receives the rewarded-ad lifecycle events from the AppLovin MAX SDK and reports each one back to
 * the video view model. Load and display outcomes are passed to a caller-supplied callback as 1
 * when the ad is ready or 0 otherwise. Clicks, displays and rewards are logged through the view
 * model, together with the video id and source given at construction. On a reward, the view
 * model's suspend reward handler is started in its own scope.
 */
package com.renlefen.home.viewmodel;

import androidx.lifecycle.ViewModelKt;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.base.commonality.utils.L;

import analytics.EventTracker;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

public final class VideoAdListener implements MaxRewardedAdListener {
    /**
     * Invoked with 1 or 0; it is the only way the caller learns whether showing can proceed.
     */
    public final Function1 callback;
    public final String vid;
    public final String source;
    public final VideoViewModel viewModel;

    public VideoAdListener(VideoViewModel videoViewModel, Function1 callback, String vid, String source) {
        this.viewModel = videoViewModel;
        this.callback = callback;
        this.vid = vid;
        this.source = source;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        L.INSTANCE.e("onAdClicked");
        // The first code differs per event ("2" click, "1" display, "3" reward), while the second
        // is "2" in every case.
        this.viewModel.saveCommonAdLog("2", "2", this.vid, this.source);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure reports 0 just like a load failure, so the caller cannot tell the two
        // apart.
        this.callback.invoke(0);
        L.INSTANCE.e("onAdDisplayFailed");
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        L.INSTANCE.e("onAdDisplayed");
        this.viewModel.saveCommonAdLog("1", "2", this.vid, this.source);
        EventTracker.trackWithOptions("AdType2_Show", null, 14);
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Hiding only logs and does not invoke the callback.
        L.INSTANCE.e("onAdHidden");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // The unit id is appended directly after the prefix, giving "onAdLoadFailed" + id + " " +
        // message.
        this.callback.invoke(0);
        final L instance = L.INSTANCE;
        final StringBuilder sb = new StringBuilder("onAdLoadFailed");
        sb.append(adUnitId);
        sb.append(" ");
        sb.append(error.getMessage());
        instance.e(sb.toString());
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        L.INSTANCE.e("onAdLoaded");

        // Readiness is checked on the view model's rewardedAd rather than on the ad argument; if
        // it is null or not ready, the callback gets 0.
        MaxRewardedAd maxRewardedAd = this.viewModel.rewardedAd;
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            this.callback.invoke(1);
        } else {
            this.callback.invoke(0);
        }
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        this.viewModel.saveCommonAdLog("3", "2", this.vid, this.source);
        L.INSTANCE.e("onUserRewarded");

        // Runs in viewModelScope, so the reward handling is cancelled with the ViewModel; launch
        // returns at once, without waiting.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.viewModel.onUserRewarded(continuation));
    }
}
