/*
 * One dialog button listener serves several call sites, and the kind code decides how the untyped
 * arg is cast and which handler gets it. The chosen handler also receives the dialog and the
 * clicked button index.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.R9;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   /**
    * Must be a JsResult for kinds 0 to 2 and a NativeAdPresenter for any other kind, or onClick
    * throws ClassCastException.
    */
   public final Object arg;

   public DialogClickListener(Object arg, int kind) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Kinds 0, 1 and 2 map to R9.b, R9.c and R9.a respectively, which is not alphabetical order.
      switch (this.kind) {
         case 0:
            R9.b((JsResult)this.arg, dialog, which);
            break;
         case 1:
            R9.c((JsResult)this.arg, dialog, which);
            break;
         case 2:
            R9.a((JsResult)this.arg, dialog, which);
            break;
         default:
            NativeAdPresenter.a((NativeAdPresenter)this.arg, dialog, which);
      }
   }
}
