/*
 * Defers a call that needs only a Context so it can be posted or executed later. The kind code
 * chosen at construction picks the target: 0 calls Rb.b, 1 calls Rb.d, and any other value calls
 * u9_2.a.
 */
package app.dispatch;

import android.content.Context;

import com.inmobi.media.Rb;
import com.inmobi.media.u9_2;

public final class ContextTaskRunner implements Runnable {
   public final int kind;
   public final Context context;

   public ContextTaskRunner(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Rb.b(this.context);
            break;
         case 1:
            Rb.d(this.context);
            break;
         default:
            u9_2.a(this.context);
      }
   }
}
