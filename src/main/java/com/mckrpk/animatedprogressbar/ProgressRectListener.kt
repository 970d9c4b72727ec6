/*
 * Moves the progress rectangle's right edge to each animated value and redraws the host.
 */
package com.mckrpk.animatedprogressbar

import android.animation.ValueAnimator
import kotlin.math.max

class ProgressRectListener(private val host: ProgressView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val newVal = animator.animatedValue as Float
        host.progressRect.right = newVal
        if (host.style.isFilled) {
            host.secondaryRect.right = newVal
            // The secondary rect spans one stroke width behind that edge, clamped so it never
            // starts left of the bounds.
            host.secondaryRect.left = max(
                host.style.bounds.left,
                host.secondaryRect.right - host.style.strokeWidth
            )
        }
        host.view.redraw()
    }

}
