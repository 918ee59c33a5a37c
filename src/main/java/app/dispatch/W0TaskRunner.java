/*
 * Runnable holding a w0_2 target. Kinds 0 and 1 pass it to p0.a and p0.b, and any other kind calls
 * w0_2.d on it.
 */
package app.dispatch;

import com.inmobi.media.p0;
import com.inmobi.media.w0_2;

public final class W0TaskRunner implements Runnable {
   public final int kind;
   public final w0_2 target;

   public W0TaskRunner(w0_2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            p0.a(this.target);
            break;
         case 1:
            p0.b(this.target);
            break;
         default:
            w0_2.d(this.target);
      }
   }
}
