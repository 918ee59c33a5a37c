/*
 * Runnable carrying an M6 instance. On run it calls M6.b, M6.e or M6.d for kinds 0, 1 and 2, and
 * M6.a for any other kind.
 */
package app.dispatch;

import com.inmobi.media.M6;

public final class M6TaskRunner implements Runnable {
   public final int kind;
   public final M6 target;

   public M6TaskRunner(M6 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            M6.b(this.target);
            break;
         case 1:
            M6.e(this.target);
            break;
         case 2:
            M6.d(this.target);
            break;
         default:
            M6.a(this.target);
      }
   }
}
