package com.renlefen.home.dialog;

import android.app.Activity;

import com.renlefen.home.R;

import base.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shown once the feedback was received: a thank-you line and one button. The button reports action 1
 * to the owner and closes the dialog; there is no other way out of it.
 */
public final class FeedSuccessDialog extends BaseDialog {
    public final Function1<Integer, Unit> onAction;

    public FeedSuccessDialog(Activity activity, Function1<Integer, Unit> onAction) {
        super(activity);
        this.onAction = onAction;
        setCancelable(false);
    }

    @Override
    public void setupView() {
        setContentView(R.layout.dialog_feed_success);
        findViewById(R.id.tv_confirm).setOnClickListener(new ConfirmClickListener(this)::invoke);
    }

    @Override
    public void initData() {
    }
}
