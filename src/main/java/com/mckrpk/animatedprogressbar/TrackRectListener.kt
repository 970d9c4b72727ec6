/*
 * Grows the track by moving the track rectangle's right edge to each animated value, then redraws
 * the host.
 */
package com.mckrpk.animatedprogressbar

import android.animation.ValueAnimator

class TrackRectListener(private val host: TrackView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        host.trackRect.right = animator.animatedValue as Float
        host.view.redraw()
    }

}
