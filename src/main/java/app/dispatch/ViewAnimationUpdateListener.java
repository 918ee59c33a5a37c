/*
 * Forwards each ValueAnimator frame to F0 together with a c7_2 owner and a View captured at
 * construction. Kind 0 selects F0.b and any other kind selects F0.a; the animator passed in
 * carries the current animated value.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.F0;
import com.inmobi.media.c7_2;

public final class ViewAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final c7_2 owner;
    public final View view;

    public ViewAnimationUpdateListener(c7_2 owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                F0.b(this.owner, this.view, animator);
                return;
            default:
                F0.a(this.owner, this.view, animator);
                return;
        }
    }
}
