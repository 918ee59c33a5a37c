/*
 * MediaPlayer video size listener that forwards the player and its new width and height to a
 * handler on the stored view. Kind 0 treats the view as an f8_2 and calls f8_2.c, and any other
 * kind casts it to m6_2. The view's class must match the kind, or the cast throws.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.f8_2;
import com.inmobi.media.m6_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
   public final int kind;
   public final View view;

   public VideoSizeListener(View view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
      switch (this.kind) {
         case 0:
            f8_2.c((f8_2)this.view, player, width, height);
            break;
         default:
            m6_2.a((m6_2)this.view, player, width, height);
      }
   }
}
