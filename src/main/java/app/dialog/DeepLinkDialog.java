/*
 * Shows the deep-link layout and closes itself after durationMillis, passing 1 to listener through
 * a kind-0 CountdownTimer. Any earlier timer is cancelled before a new one starts, and dismiss
 * cancels the running timer, so a dialog already closed by an outside touch never fires the
 * listener.
 */
package app.dialog;

import android.os.CountDownTimer;

import com.renlefen.androidmvvmframe.MainActivity;

import base.BaseDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import shorts.entertainment.reel.video.tv.box.R;

public final class DeepLinkDialog extends BaseDialog {
    public final Function1 listener;
    public final long durationMillis = 3_000L;
    public CountDownTimer timer;

    public DeepLinkDialog(MainActivity context, Function1 listener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
    }

    @Override
    public final void setupView() {
        setContentView(R.layout.dialog_deeplink_layout);
        setCanceledOnTouchOutside(true);
        widthRatio = 1f;
        // Cancelling first means a repeated setupView leaves only one timer that can fire.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = new CountdownTimer(this, durationMillis, 0).start();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void dismiss() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }
}
