// Stands in for XPopup's BottomPopupView (com.github.li-xiaojun:XPopup, not served): a popup whose content sits at the
// bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams placeContent(LayoutParams params) {
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        return params;
    }
}
