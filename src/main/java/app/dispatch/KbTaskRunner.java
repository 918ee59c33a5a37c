/*
 * Runnable that holds a Kb instance and dispatches it on run: kind 0 goes to Kb.b, kind 1 to Kb.a,
 * and every other kind to Kb.c.
 */
package app.dispatch;

import com.inmobi.media.Kb;

public final class KbTaskRunner implements Runnable {
   public final int kind;
   public final Kb target;

   public KbTaskRunner(Kb target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Kb.b(this.target);
            break;
         case 1:
            Kb.a(this.target);
            break;
         default:
            Kb.c(this.target);
      }
   }
}
