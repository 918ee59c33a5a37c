/*
 * Touch listener that forwards each event and its view to one of four static m3_2 handlers, chosen
 * by kind. It returns that handler's boolean as its own, so the handler decides whether the touch
 * is consumed.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.m3_2;

public final class M3TouchListener implements View.OnTouchListener {
   public final int kind;
   public final m3_2 target;

   public M3TouchListener(m3_2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      boolean result;
      // Kinds 0, 1 and 2 go to a, d and c; any other kind goes to b.
      switch (this.kind) {
         case 0:
            result = m3_2.a(this.target, view, event);
            break;
         case 1:
            result = m3_2.d(this.target, view, event);
            break;
         case 2:
            result = m3_2.c(this.target, view, event);
            break;
         default:
            result = m3_2.b(this.target, view, event);
      }

      return result;
   }
}
