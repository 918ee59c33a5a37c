/*
 * Counts down in one-second ticks and, depending on kind, updates one of several screens and then
 * releases it. Kind 0 closes DeepLinkDialog through its listener. Kinds 1 and 3 track remaining
 * watch time for VideoActivity or HomeReCommendFragment. Kind 2 reveals an AdDialog's close
 * button. Kind 4 drives VideoActivity's watch-now text through a VideoHolder. Any other kind
 * unlocks WebActivity's back button. In every callback owner is cast to the type its kind expects.
 * For kinds 1 and 3, onTick stores the remaining milliseconds in the owner, and onFinish zeroes
 * that field and the remain_duration value in SPUtils.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.base.commonality.utils.L;
import com.base.commonality.utils.SPUtils;
import com.renlefen.home.activity.VideoActivity;
import com.renlefen.home.dialog.AdDialog;
import com.renlefen.home.fragment.HomeReCommendFragment;
import com.milero.module_my.activity.WebActivity;

import analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

import search.VideoHolder;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

// One timer for several screens; kind selects the owner type and what each tick and the finish do.
public final class CountdownTimer extends android.os.CountDownTimer {
    /**
     * Fixed at construction; it must match owner's class, or the casts in onTick and onFinish
     * throw ClassCastException.
     */
    public final int kind;
    /**
     * Public and not final, so it can be assigned after construction, as the no-argument
     * constructor needs.
     */
    public Object owner;
    /**
     * Identical to the next constructor apart from argument order; both use a tick interval of one
     * second.
     */
    public CountdownTimer(Object owner, long millisInFuture, int kind) {
        super(millisInFuture, 1_000L);
        this.kind = kind;
        this.owner = owner;
    }

    public CountdownTimer(long millisInFuture, Object owner, int kind) {
        super(millisInFuture, 1_000L);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Leaves owner null with three seconds and kind 4; while owner stays null, both callbacks do
     * nothing because kind 4 checks for null.
     */
    public CountdownTimer() {
        super(3_000L, 1_000L);
        this.kind = 4;
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        boolean missingVid = false;
        switch (kind) {
            // The listener gets 1 before dismiss, and DeepLinkDialog.dismiss also cancels this
            // timer.
            case 0:
                ((DeepLinkDialog) this.owner).listener.invoke(1);
                ((DeepLinkDialog) this.owner).dismiss();
                return;
            // countDownRunning is cleared before onCountdownFinish runs, so that callback already
            // sees the countdown as stopped.
            case 1:
                ((VideoActivity) this.owner).remainDuration = 0L;
                ((VideoActivity) this.owner).countDownRunning = false;
                SPUtils.getInstance().putLong(SPUtils.remain_duration, 0L);
                ((VideoActivity) this.owner).onCountdownFinish();
                return;
            // Shows the close button and hides the countdown; either view may be null and is then
            // skipped.
            case 2:
                View view = ((AdDialog) this.owner).closeButton;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                View view2 = ((AdDialog) this.owner).countdownLayout;
                if (view2 == null) {
                    return;
                }
                view2.setVisibility(View.INVISIBLE);
                return;
            // Always resets the remaining time, but shows the cover ad only when adDialog exists
            // and is not showing, a player is playing, and the user is not VIP.
            case 3:
                ((HomeReCommendFragment) this.owner).remainDuration = 0L;
                ((HomeReCommendFragment) this.owner).isCountingDown = false;
                SPUtils.getInstance().putLong(SPUtils.remain_duration, 0L);
                Dialog dialog = ((HomeReCommendFragment) this.owner).adDialog;
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        Player player = ((HomeReCommendFragment) this.owner).getCurrentPlayer();
                        if (!(player != null && player.isPlaying()) || ((HomeReCommendFragment) this.owner).isVip) {
                            return;
                        }
                        Player player2 = ((HomeReCommendFragment) this.owner).getCurrentPlayer();
                        if (player2 != null) {
                            player2.pause();
                        }
                        ((HomeReCommendFragment) this.owner).loadLatch = new CountDownLatch(2);
                        AdDialog adDialog = ((HomeReCommendFragment) this.owner).adDialog;
                        if (adDialog != null) {
                            adDialog.show();
                        }
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        HomeReCommendFragment fragment = (HomeReCommendFragment) this.owner;
                        String currentVid = fragment.currentVid;
                        if (currentVid == null) {
                            missingVid = true;
                        }
                        // A null currentVid is tracked as an empty string, not left out.
                        linkedHashMap.put("value", missingVid ? "" : currentVid);
                        EventTracker.trackWithOptions("CoverAdBtnPage_Show", linkedHashMap, 12);
                        fragment = (HomeReCommendFragment) this.owner;
                        AdDialog adDialog2 = fragment.adDialog;
                        if (adDialog2 != null) {
                            adDialog2.setAdId(fragment.coverUrl);
                        }
                        // load_ad_type defaults to 1 when unset; 1 calls requestMaxAd, any other
                        // value calls getFireflyAd with sourceTag.
                        if (SPUtils.getInstance().getInt(SPUtils.load_ad_type, 1) == 1) {
                            CountDownLatch countDownLatch = ((HomeReCommendFragment) this.owner).loadLatch;
                            if (countDownLatch != null) {
                                countDownLatch.countDown();
                            }
                            ((HomeReCommendFragment) this.owner).requestMaxAd();
                            L.INSTANCE.e("ad 请求了max 广告");
                            return;
                        }
                        CountDownLatch countDownLatch2 = ((HomeReCommendFragment) this.owner).loadLatch;
                        if (countDownLatch2 != null) {
                            countDownLatch2.countDown();
                        }
                        L.INSTANCE.e("ad 请求了fy 广告");
                        ((HomeReCommendFragment) this.owner).getVideoViewModel().getFireflyAd(((HomeReCommendFragment) this.owner).sourceTag);
                        return;
                    }
                    return;
                }
                return;
            // A null holder skips the finish entirely; otherwise VideoActivity.finishCountdown
            // receives the holder's activity.
            case 4:
                VideoHolder videoHolder = (VideoHolder) this.owner;
                if (videoHolder != null) {
                    VideoActivity.finishCountdown(videoHolder.activity);
                    return;
                }
                return;
            // Any other kind, negative values included, expects a WebActivity owner.
            default:
                View view3 = ((WebActivity) this.owner).getMBinding().toolbar.imgBack;
                Intrinsics.checkNotNullExpressionValue(view3, "imgBack");
                view3.setVisibility(View.VISIBLE);
                View view4 = ((WebActivity) this.owner).getMBinding().toolbar.tvCount;
                if (view4 != null) {
                    view4.setVisibility(View.INVISIBLE);
                }
                ((WebActivity) this.owner).backPressEnabled = true;
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                return;
            // Only records the remaining time; nothing on screen changes.
            case 1:
                ((VideoActivity) this.owner).remainDuration = millisUntilFinished;
                return;
            case 2:
                // Integer division truncates: 2,500 ms left gives 2 s. Under 1,000 ms it gives 0,
                // so remainSeconds becomes 0 and the text keeps its last value.
                long seconds = millisUntilFinished / 1_000;
                AdDialog adDialog = (AdDialog) this.owner;
                adDialog.remainSeconds = seconds;
                if (seconds <= 0) {
                    return;
                }
                TextView tvCountdown = adDialog.tvCountdown;
                if (tvCountdown != null) {
                    tvCountdown.setText(seconds + " s");
                    return;
                }
                return;
            case 3:
                ((HomeReCommendFragment) this.owner).remainDuration = millisUntilFinished;
                L.INSTANCE.e("倒计时中：" + ((HomeReCommendFragment) this.owner).remainDuration);
                return;
            case 4:
                VideoHolder videoHolder = (VideoHolder) this.owner;
                if (videoHolder != null) {
                    VideoActivity videoActivity = videoHolder.activity;
                    // Goes down by one per tick and does not depend on millisUntilFinished, so the
                    // text depends on the starting countdownMode and on how many ticks arrive.
                    videoActivity.countdownMode--;
                    TextView textView = videoActivity.getMBinding().lstvWatchImmediately;
                    // videoHolder.vid.element must be a format string with one slot that accepts a
                    // String.
                    String format = String.format((String) videoHolder.vid.element, Arrays.copyOf(new Object[]{String.valueOf(videoActivity.countdownMode)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                    return;
                }
                return;
            default:
                // Same truncation as kind 2: under one second left, the label keeps its last
                // value.
                long remainingSeconds = millisUntilFinished / 1_000;
                if (remainingSeconds <= 0) {
                    return;
                }
                TextView view = ((WebActivity) this.owner).getMBinding().toolbar.tvCount;
                if (view != null) {
                    view.setText(remainingSeconds + " s");
                    return;
                }
                return;
        }
    }
}
