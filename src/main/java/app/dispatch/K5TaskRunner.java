/*
 * Defers a single k5_2 call on the stored target: kind 0 runs x, kind 1 runs z, and any other kind
 * runs y.
 */
package app.dispatch;

import com.inmobi.media.k5_2;

public final class K5TaskRunner implements Runnable {
   public final int kind;
   public final k5_2 target;

   public K5TaskRunner(k5_2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            k5_2.x(this.target);
            break;
         case 1:
            k5_2.z(this.target);
            break;
         default:
            k5_2.y(this.target);
      }
   }
}
