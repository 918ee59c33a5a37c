/*
 * Routes a tap on a for-you feed item. A clickId of 4 toggles the fragment's current player
 * between play and pause. Any other id reports watch progress, cancels the fragment's countdown
 * timer, clears its pending vid and pauses the player, then opens the video screen only if the
 * pager is idle. Every click ends by passing an event name, chosen from clickId, to the tracker.
 */
package app.home;

import android.os.CountDownTimer;

import androidx.media3.common.Player;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.commonality.utils.L;
import com.renlefen.home.fragment.HomeReCommendFragment;

import analytics.EventTracker;
import state.AppState;

public final class ForYouClickHandler {
    public final HomeReCommendFragment fragment;

    public ForYouClickHandler(HomeReCommendFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleClick(int clickId, String vid) {
        String eventName = "";
        if (clickId == 4) {
            Player player = fragment.getCurrentPlayer();
            // The condition is true only for a non-null player that is playing. A null player
            // falls to the else branch, where the null check makes it a no-op.
            if (!(player == null || !player.isPlaying())) {
                Player playingPlayer = fragment.getCurrentPlayer();
                if (playingPlayer != null) {
                    playingPlayer.pause();
                }
                L.INSTANCE.e("stop()");
                // Progress is reported only when playback was actually stopped, not when resuming.
                fragment.reportWatchProgress();
            } else {
                Player pausedPlayer = fragment.getCurrentPlayer();
                if (pausedPlayer != null) {
                    pausedPlayer.play();
                }
            }
        } else {
            fragment.reportWatchProgress();

            CountDownTimer timer = fragment.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            fragment.pendingVid = "";
            // The play source is set even when the pager is not idle and no navigation happens.
            AppState.videoSource = "foryoutoplaypage";
            Player player = fragment.getCurrentPlayer();
            if (player != null) {
                player.pause();
            }
            // While the pager is dragging or settling, the click still pauses the player and stops
            // the timer but opens nothing.
            if (fragment.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                ARouter.getInstance().build("/home/VideoActivity").withString("source", "foryoutoplaypage").withInt("drama", 1).withString("vid", vid).withInt("type", clickId).navigation();
            }
        }
        // clickId 2 gives the name-click event and 3 the series-click event. Any other id,
        // including 4, leaves the name empty, which is still passed to the tracker.
        if (clickId != 2) {
            eventName = clickId == 3 ? "i_ForYouPage_Seris_Click" : "";
        } else {
            eventName = "i_ForYouPage_Name_Click";
        }


        EventTracker.trackWithOptions(eventName, null, 14);
    }
}
