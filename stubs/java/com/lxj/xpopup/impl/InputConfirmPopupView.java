// Stands in for XPopup's InputConfirmPopupView (com.github.li-xiaojun:XPopup, not served): a centred popup holding one
// text input, et_input.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

public class InputConfirmPopupView extends BasePopupView {
    public final EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
        et_input = new EditText(context);
        et_input.setClickable(true);
        addView(et_input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
