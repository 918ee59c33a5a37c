package search

import android.view.View
import android.view.animation.Animation

/** Clears a finished animation off the view it ran on, leaving the view where the animation put it. */
class AnimationEndListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
