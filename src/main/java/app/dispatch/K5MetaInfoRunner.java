/*
 * Runnable that pairs a k5_2 target with an AdMetaInfo, so a later run can pass both to a handler.
 * Kind 0 sends them to k5_2.A and any other kind sends them to k5_2.B.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.k5_2;

public final class K5MetaInfoRunner implements Runnable {
   public final int kind;
   public final k5_2 target;
   /**
    * Stored as given and handed on without inspection.
    */
   public final AdMetaInfo metaInfo;

   public K5MetaInfoRunner(k5_2 target, AdMetaInfo metaInfo, int kind) {
      this.kind = kind;
      this.target = target;
      this.metaInfo = metaInfo;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            k5_2.A(this.target, this.metaInfo);
            break;
         default:
            k5_2.B(this.target, this.metaInfo);
      }
   }
}
