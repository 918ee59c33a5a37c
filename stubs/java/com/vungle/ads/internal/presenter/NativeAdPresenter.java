// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.presenter.NativeAdPresenter (SDK not served); only the members the project's files call.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class NativeAdPresenter {
    public static void a(NativeAdPresenter presenter, DialogInterface dialog, int which) { }
}
