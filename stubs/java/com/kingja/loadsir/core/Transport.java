// Stands in for LoadSir's Transport (com.kingja.loadsir:loadsir, not served): lets a caller fill a state page's views.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
