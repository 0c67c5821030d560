package app.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/**
 * View animations of the ad cards: a button that pulses (grows and shrinks again, over and over)
 * until the card is destroyed.
 */
class AnimationHelper private constructor() {

    fun pulseView(view: View): Animator {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        )
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        return animator
    }

    /**
     * Stops the animation and its listeners; null does nothing.
     */
    fun cancelAll(animator: Animator?) {
        animator ?: return
        animator.removeAllListeners()
        animator.cancel()
    }

    companion object {
        val instance: AnimationHelper by lazy { AnimationHelper() }
    }
}
