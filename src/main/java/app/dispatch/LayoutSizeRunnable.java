/*
 * Runnable with two modes, fixed by which constructor builds it. Kind 0 hands a P2 view, a
 * Drawable and four size values to P2.a. Kind 1 clamps a ViewGroup and its first child to width
 * and height limits, applies the new layout params and then posts a callback. Both modes share the
 * fields, and payload holds either the Drawable or the Runnable. Kind 1 reads the group's measured
 * sizes, and these are 0 before measurement, so the measured-size clamps then change nothing.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.media.P2;

public final class LayoutSizeRunnable implements Runnable {
   public final int kind;
   /**
    * Holds a Drawable in kind 0 and a Runnable in kind 1; the cast in run relies on kind matching
    * the constructor that set it.
    */
   public final Object payload;
   public final View view;
   /**
    * In kind 1 the max values are caps and the fixed values are requested sizes; 0 or less turns
    * each one off.
    */
   public final int maxWidth;
   public final int fixedWidth;
   public final int maxHeight;
   public final int fixedHeight;

   public LayoutSizeRunnable(P2 view, Drawable drawable, int maxWidth, int fixedWidth, int maxHeight, int fixedHeight) {
      this.kind = 0;
      this.view = view;
      this.payload = drawable;
      this.maxWidth = maxWidth;
      this.fixedWidth = fixedWidth;
      this.maxHeight = maxHeight;
      this.fixedHeight = fixedHeight;
   }

   public LayoutSizeRunnable(ViewGroup view, int maxWidth, int fixedWidth, int maxHeight, int fixedHeight, Runnable callback) {
      this.kind = 1;
      this.view = view;
      this.maxWidth = maxWidth;
      this.fixedWidth = fixedWidth;
      this.maxHeight = maxHeight;
      this.fixedHeight = fixedHeight;
      this.payload = callback;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            P2.a((P2)this.view, (Drawable)this.payload, this.maxWidth, this.fixedWidth, this.maxHeight, this.fixedHeight);
            break;
         default:
            // Clamps the group and its first child to the configured limits, then posts the callback.
            ViewGroup group = (ViewGroup)this.view;
            Runnable callback = (Runnable)this.payload;
            ViewGroup.LayoutParams layoutParams = group.getLayoutParams();
            View child = group.getChildAt(0);
            // With no child, run leaves both params untouched and never posts the callback.
            if (child != null) {
               ViewGroup.LayoutParams childParams = child.getLayoutParams();
               int measuredWidth = group.getMeasuredWidth();
               int maxSize = this.maxWidth;
               int fixedWidth = this.fixedWidth;
               int size;
               int width;
               // Example: measured 500, maxWidth 300 and fixedWidth 0 make the group 300 wide. A
               // MATCH_PARENT child with left and right margins of 10 and 20 gets 300 - 10 - 20 =
               // 270.
               if (maxSize > 0) {
                  if (measuredWidth > maxSize) {
                     layoutParams.width = Math.min(measuredWidth, maxSize);
                  }

                  if (childParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                     int fittedWidth = Math.min(measuredWidth, maxSize);
                     childParams.width = fittedWidth;
                     if (childParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams)childParams;
                        size = fittedWidth - margins.leftMargin;
                        width = size - margins.rightMargin;
                        childParams.width = width;
                     }
                  }

                  // A positive fixed width overrides the measured-based widths of both views but
                  // stays capped: fixed 400 with max 300 gives 300 to each.
                  if (fixedWidth > 0) {
                     layoutParams.width = Math.min(fixedWidth, maxSize);
                     childParams.width = Math.min(fixedWidth, maxSize);
                  }
               } else if (fixedWidth > 0) {
                  layoutParams.width = fixedWidth;
                  childParams.width = fixedWidth;
               }

               // Height follows the width rules except that a MATCH_PARENT child is neither
               // resized nor reduced by margins; maxSize and size are reused here for the height
               // limits.
               maxSize = this.maxHeight;
               size = this.fixedHeight;
               int measuredHeight;
               if (maxSize > 0) {
                  measuredHeight = group.getMeasuredHeight();
                  if (measuredHeight > maxSize) {
                     layoutParams.height = Math.min(measuredHeight, maxSize);
                  }

                  if (size > 0) {
                     layoutParams.height = Math.min(size, maxSize);
                     childParams.height = Math.min(size, maxSize);
                  }
               } else if (size > 0) {
                  layoutParams.height = size;
                  childParams.height = size;
               }

               // setLayoutParams requests a new layout for each view; the child's params are
               // applied before the group's.
               child.setLayoutParams(childParams);
               group.setLayoutParams(layoutParams);
               // Posting queues the callback on the group's message queue, wrapped in
               // GenericTaskRunnable kind 15, so it runs later rather than inside this call.
               group.post(new GenericTaskRunnable(callback, 15));
            }
      }
   }
}
