/*
 * Runnable that holds a ReloadAction and passes it to P.b when kind is 0 or to P.a for any other
 * kind.
 */
package app.dispatch;

import com.inmobi.media.P;

import actions.ReloadAction;

public final class PTaskRunner implements Runnable {
   public final int kind;
   public final ReloadAction target;

   public PTaskRunner(ReloadAction target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            P.b(this.target);
            break;
         default:
            P.a(this.target);
      }
   }
}
