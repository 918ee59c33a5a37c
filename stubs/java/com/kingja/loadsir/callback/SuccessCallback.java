// Stands in for LoadSir's SuccessCallback (com.kingja.loadsir:loadsir, not served): the registered target's own content as a state.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {
    public SuccessCallback(View content, Context context, OnReloadListener onReloadListener) {
        setCallback(content, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
