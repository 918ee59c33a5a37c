/*
 * Defers a call on a v1_2 target with an AdMetaInfo until run, choosing between two static methods
 * by kind: kind 0 calls v1_2.z and any other value calls v1_2.y.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.v1_2;

public final class AdMetaInfoTaskRunnable implements Runnable {
    public final int kind;
    public final v1_2 target;
    public final AdMetaInfo adInfo;

    public AdMetaInfoTaskRunnable(v1_2 target, AdMetaInfo adInfo, int kind) {
        this.kind = kind;
        this.target = target;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                v1_2.z(this.target, this.adInfo);
                return;
            default:
                v1_2.y(this.target, this.adInfo);
                return;
        }
    }
}
