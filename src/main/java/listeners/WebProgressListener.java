/*
 * Watches page-load progress in WebActivity's web view and, for the "ad" type, starts a countdown
 * once loading reaches 100. Every progress value is logged, but only 100 can start the countdown.
 */
package listeners;

import android.os.CountDownTimer;
import android.webkit.WebView;
import android.widget.TextView;

import com.base.commonality.utils.L;
import com.base.commonality.utils.SPUtils;
import com.milero.module_my.activity.WebActivity;

import app.dialog.CountdownTimer;

import com.just.agentweb.WebChromeClient;

import java.util.Objects;

public final class WebProgressListener extends WebChromeClient {

    public final WebActivity activity;

    public WebProgressListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        L.INSTANCE.e("newProgress:" + newProgress);
        if (newProgress == 100) {
            // The loaded flag limits this to the first 100 seen for an "ad" page. Any earlier
            // timer is cancelled before the new one replaces it in activity.countDownTimer, so two
            // timers from this method never run at once.
            if (Objects.equals(activity.type, "ad") && !activity.loaded) {
                TextView tvCount = activity.getMBinding().toolbar.tvCount;
                com.bumptech.glide.ViewHelpersKt.setVisible(tvCount);
                CountDownTimer countDownTimer = activity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                activity.loaded = true;
                // The duration comes from adWebviewTime and defaults to 15000 when unset. It is
                // widened to long and passed with 5 to CountdownTimer, which is started right
                // away.
                long time = SPUtils.getInstance().getInt(SPUtils.adWebviewTime, 15000);
                activity.countDownTimer = new CountdownTimer(activity, time, 5).start();
            }
        }
    }
}
