// Stands in for LoadSir's LoadService (com.kingja.loadsir:loadsir, not served): puts a frame in the target's place and shows
// either the target's own content (SuccessCallback) or one state page over it.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Moves the target into a new frame at its old index and layout params, with a per-service copy of
 * each registered page, and shows one page or the content itself at a time.
 */
public class LoadService<T> {
    private final Context context;
    private final FrameLayout loadLayout;
    private final View content;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> current = SuccessCallback.class;
    private View shownPage;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, LoadSir.Builder builder) {
        ViewGroup parent;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
            parent = (ViewGroup) content.getParent();
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View");
        }
        if (parent == null) {
            throw new IllegalStateException("The target view must be in a parent when it is registered");
        }
        context = content.getContext();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        parent.removeViewAt(index);
        loadLayout = new FrameLayout(context);
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(loadLayout, index, layoutParams);

        for (Callback callback : builder.callbacks) {
            callbacks.put(callback.getClass(), callback.copy().setCallback(null, context, onReloadListener));
        }
        callbacks.put(SuccessCallback.class, new SuccessCallback(content, context, onReloadListener));
        if (builder.defaultCallback != null) {
            show(builder.defaultCallback);
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the page of the given class; off the main thread the change is posted to it. */
    public void showCallback(Class<? extends Callback> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(callback));
        }
    }

    /** Hands the page of the given class (inflating it if needed) to transport, e.g. to set its texts. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        if (transport != null) {
            transport.order(context, find(callback).obtainRootView());
        }
        return this;
    }

    private void show(Class<? extends Callback> status) {
        Callback callback = find(status);
        if (status == current) {
            return;
        }
        if (shownPage != null) {
            loadLayout.removeView(shownPage);
            shownPage = null;
        }
        if (status == SuccessCallback.class) {
            content.setVisibility(View.VISIBLE);
        } else {
            View page = callback.obtainRootView();
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            // The content is always hidden behind a page in this stub; the library lets a Callback
            // keep it visible and calls the page's onAttach and onDetach hooks, which have no
            // counterpart here.
            content.setVisibility(View.INVISIBLE);
            loadLayout.addView(page, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            shownPage = page;
        }
        current = status;
    }

    private Callback find(Class<? extends Callback> status) {
        Callback callback = callbacks.get(status);
        if (callback == null) {
            throw new IllegalArgumentException("The Callback (" + status.getSimpleName() + ") is not registered");
        }
        return callback;
    }
}
