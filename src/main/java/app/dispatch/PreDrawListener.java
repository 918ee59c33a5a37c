/*
 * Pre-draw listener shared by two owner types. Kind 0 casts arg to S2 and calls S2.a, and any
 * other kind casts it to t_2 and calls t_2.a. The boolean from that call is returned, and it tells
 * the view tree whether to go ahead with the current draw.
 */
package app.dispatch;

import android.view.ViewTreeObserver;

import com.inmobi.media.S2;
import com.vungle.ads.internal.t_2;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final int kind;
   public final Object arg;

   public PreDrawListener(Object arg, int kind) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final boolean onPreDraw() {
      boolean result;
      switch (this.kind) {
         case 0:
            result = S2.a((S2)this.arg);
            break;
         default:
            result = t_2.a((t_2)this.arg);
      }

      return result;
   }
}
