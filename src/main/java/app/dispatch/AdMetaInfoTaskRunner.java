/*
 * Runnable that carries an i1_2 target and an AdMetaInfo and, when run, passes both to one of two
 * static i1_2 methods. The kind code fixed at construction picks the method: 0 selects a, and any
 * other value, including a negative one, selects b.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.i1_2;

public final class AdMetaInfoTaskRunner implements Runnable {
   public final int kind;
   public final i1_2 target;
   public final AdMetaInfo metaInfo;

   public AdMetaInfoTaskRunner(i1_2 target, AdMetaInfo metaInfo, int kind) {
      this.kind = kind;
      this.target = target;
      this.metaInfo = metaInfo;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            i1_2.a(this.target, this.metaInfo);
            break;
         default:
            i1_2.b(this.target, this.metaInfo);
      }
   }
}
