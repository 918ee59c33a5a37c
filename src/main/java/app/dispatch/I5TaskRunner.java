/*
 * Runnable wrapping an i5_2 instance. On each run it invokes exactly one of four static i5_2
 * methods, chosen by the kind code.
 */
package app.dispatch;

import com.inmobi.media.i5_2;

public final class I5TaskRunner implements Runnable {
   public final int kind;
   public final i5_2 target;

   public I5TaskRunner(i5_2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // Kinds 0, 1 and 2 call e, b and c; any other value, including a negative one, calls d.
      switch (this.kind) {
         case 0:
            i5_2.e(this.target);
            break;
         case 1:
            i5_2.b(this.target);
            break;
         case 2:
            i5_2.c(this.target);
            break;
         default:
            i5_2.d(this.target);
      }
   }
}
