/*
 * Runnable that keeps a Q7 and an AdMetaInfo and, on run, passes both to Q7.B when kind is 0 or to
 * Q7.z for any other kind.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Q7;

public final class Q7MetaInfoRunner implements Runnable {
   public final int kind;
   public final Q7 target;
   public final AdMetaInfo metaInfo;

   public Q7MetaInfoRunner(Q7 target, AdMetaInfo metaInfo, int kind) {
      this.kind = kind;
      this.target = target;
      this.metaInfo = metaInfo;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Q7.B(this.target, this.metaInfo);
            break;
         default:
            Q7.z(this.target, this.metaInfo);
      }
   }
}
