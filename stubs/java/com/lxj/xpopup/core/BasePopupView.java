// Stands in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup, not served): a popup shown in its own full-screen
// Dialog over a dimmed activity; the content is inflated from getImplLayoutId() and onCreate() runs before the first show.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private Dialog dialog;
    private View content;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once after the content is inflated, before it is first shown (again after a destroying dismiss). */
    protected void onCreate() {
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (popupStatus != PopupStatus.Dismiss || activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = PopupStatus.Showing;
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                // Taps on the content stay in it; taps around it reach this view and may dismiss.
                content.setClickable(true);
                content.setTranslationX(popupInfo.offsetX);
                addView(content, placeContent((LayoutParams) content.getLayoutParams()));
            }
            setOnClickListener(v -> {
                if (Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) {
                    dismiss();
                }
            });
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnDismissListener(d -> onDialogDismissed());
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            if (!popupInfo.hasStatusBar) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (popupInfo.navigationBarColor != 0) {
                window.setNavigationBarColor(popupInfo.navigationBarColor);
            }
        }
        dialog.show();
        popupStatus = PopupStatus.Show;
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing || dialog == null) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        dialog.dismiss();
    }

    /** Reached by dismiss() and by the back key. */
    private void onDialogDismissed() {
        popupStatus = PopupStatus.Dismiss;
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (content != null) {
                removeView(content);
                content = null;
            }
            dialog = null;
            created = false;
        }
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Where the content sits in the full-screen popup: centred unless a subclass says otherwise. */
    LayoutParams placeContent(LayoutParams params) {
        params.gravity = android.view.Gravity.CENTER;
        return params;
    }
}
