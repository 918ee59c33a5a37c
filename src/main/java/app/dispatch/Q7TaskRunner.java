/*
 * Defers one Q7 call on the stored target: kind 0 runs C, kind 1 runs x, and every other kind runs
 * A.
 */
package app.dispatch;

import com.inmobi.media.Q7;

public final class Q7TaskRunner implements Runnable {
   public final int kind;
   public final Q7 target;

   public Q7TaskRunner(Q7 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Q7.C(this.target);
            break;
         case 1:
            Q7.x(this.target);
            break;
         default:
            Q7.A(this.target);
      }
   }
}
