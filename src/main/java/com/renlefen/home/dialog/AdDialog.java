package com.renlefen.home.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.renlefen.home.R;
import com.renlefen.home.model.AdTaskInfo;

import app.dialog.CountdownTimer;
import base.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The unlock dialog over a locked episode: its ad button shows the ad that is ready (the rewarded ad,
 * the ad task's page, or the default ad with its seconds to wait), the tip opens the VIP screen. What
 * the user did goes to the owner as an action code: 0 closed after the ad (unlock), 1 ad task started,
 * 2 show the rewarded ad, 3 left before the default ad ended, 4 went to the VIP screen.
 */
public final class AdDialog extends BaseDialog {
    /** What the click listeners report; an ad-button action (1) is first turned into the ready ad's own. */
    public final Function1<Integer, Unit> onAction;
    private final Function1<Integer, Unit> listener;
    private final Activity activity;

    public String vid = "";
    public String dramNum = "";
    public AdTaskInfo taskInfo;

    public View adButton;
    public View loadingView;
    public View adContainer;
    public TextView rewardTip;
    public View closeButton;
    public View countdownLayout;
    public TextView tvCountdown;
    public long remainSeconds;

    private ImageView coverView;
    private TextView titleView;
    private TextView tipView;
    private View closeView;
    private CountdownTimer countdown;
    private String tipText = "";
    private String cover = "";
    private boolean showClose = true;

    public AdDialog(Activity activity, Function1<Integer, Unit> listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.onAction = code -> {
            if (code == 1) {
                showAd();
            } else {
                listener.invoke(code);
            }
            return Unit.INSTANCE;
        };
        widthRatio = 0.85f;
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setupView() {
        setContentView(R.layout.dialog_ad_unlock);
        closeView = findViewById(R.id.iv_ad_close);
        coverView = findViewById(R.id.iv_ad_cover);
        titleView = findViewById(R.id.tv_ad_title);
        adButton = findViewById(R.id.ad_button);
        loadingView = findViewById(R.id.ad_loading);
        tipView = findViewById(R.id.tv_vip_tip);
        adContainer = findViewById(R.id.ad_container);
        rewardTip = findViewById(R.id.tv_reward_tip);
        countdownLayout = findViewById(R.id.ad_countdown_layout);
        tvCountdown = findViewById(R.id.tv_ad_countdown);
        closeButton = findViewById(R.id.ad_close_button);

        tipView.setOnClickListener(new VipTipClickListener(this)::invoke);
        closeView.setOnClickListener(new CloseIconClickListener(this)::invoke);
        countdownLayout.setOnClickListener(new CountdownClickListener(this)::invoke);
        adButton.setOnClickListener(new AdButtonClickListener(this)::invoke);
        closeButton.setOnClickListener(new CloseButtonClickListener(this)::invoke);
    }

    @Override
    public void initData() {
        setTipText(tipText);
        setAdId(cover);
        setShowClose(showClose);
    }

    @Override
    public void show() {
        super.show();
        adContainer.setVisibility(View.GONE);
        titleView.setText(R.string.toast_watch_ad_unlock);
    }

    @Override
    public void dismiss() {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        if (adButton != null) {
            adButton.setSelected(false);
            hideLoading();
        }
        super.dismiss();
    }

    /** The "go VIP" line; empty hides it. */
    public void setTipText(String text) {
        tipText = text == null ? "" : text;
        if (tipView != null) {
            tipView.setText(tipText);
            tipView.setVisibility(tipText.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public String getTipText() {
        return tipText;
    }

    /** The ad's cover: the episode's picture. */
    public void setAdId(String url) {
        cover = url == null ? "" : url;
        if (coverView != null && !cover.isEmpty() && !activity.isDestroyed()) {
            Glide.with(activity).load(cover).into(coverView);
        }
    }

    public void setShowClose(boolean show) {
        showClose = show;
        if (closeView != null) {
            closeView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** The ad to show next: its type says which (1 rewarded, 2 ad task, 3 default). */
    public void setTaskInfo(AdTaskInfo info) {
        taskInfo = info;
        if (info != null) {
            vid = info.getVid() == null ? "" : info.getVid();
            dramNum = info.getDramNum() == null ? "" : info.getDramNum();
            if (!TextUtils.isEmpty(info.getCover())) {
                setAdId(info.getCover());
            }
            if (titleView != null && !TextUtils.isEmpty(info.getTaskTitle())) {
                titleView.setText(info.getTaskTitle());
            }
        }
    }

    /** A loaded ad waits for the ad button: the next tap shows it. */
    public void setAdLoaded(boolean loaded) {
        hideLoading();
        if (adButton != null) {
            adButton.setSelected(loaded);
        }
    }

    public void startLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /** Back from an ad or its page: nothing is loading any more. */
    public void refresh() {
        hideLoading();
        if (titleView != null) {
            titleView.setText(R.string.toast_watch_ad_unlock);
        }
    }

    /** No ad could be had: the button waits for another try. */
    public void showFailed() {
        setAdLoaded(false);
        if (titleView != null) {
            titleView.setText(R.string.txt_ad_failed);
        }
    }

    /** Shows the ready ad: the rewarded ad through the owner, the ad task's page, or the default ad's wait. */
    public void showAd() {
        AdTaskInfo info = taskInfo;
        if (info == null) {
            return;
        }
        hideLoading();
        switch (info.getAdType()) {
            case 1:
                listener.invoke(2);
                break;
            case 2:
                ARouter.getInstance().build("/my/WebActivity")
                        .withString("url", info.getOpenUrl())
                        .withString("title", info.getTaskTitle())
                        .withString("type", "ad")
                        .navigation(activity);
                listener.invoke(1);
                break;
            default:
                setShowClose(false);
                adContainer.setVisibility(View.VISIBLE);
                countdownLayout.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);
                remainSeconds = info.getWebviewTime();
                tvCountdown.setText(remainSeconds + " s");
                if (countdown != null) {
                    countdown.cancel();
                }
                countdown = new CountdownTimer(this, info.getWebviewTime() * 1000L, 2);
                countdown.start();
                break;
        }
    }
}
