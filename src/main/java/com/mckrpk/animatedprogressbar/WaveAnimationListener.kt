/*
 * Each frame rebuilds the view's path from its stored points, appends a new sine point further
 * right, and centres the view's rect on it. Points stay in the list across frames, and waveState
 * holds the current x offset.
 */
package com.mckrpk.animatedprogressbar

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref
import kotlin.math.sin

class WaveAnimationListener(
    private val waveView: WaveView,
    private val centerX: Float,
    // not stored; the view's current centerY is used instead
    centerY: Float,
    private val waveState: Ref.FloatRef,
    private val speedScale: Float,
    private val reverse: Boolean,
    private val waveHeight: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        waveView.path.rewind()
        waveView.path.moveTo(centerX, waveView.centerY)
        val animValue = animator.animatedValue as Float

        // 15.707964f is 5 * PI as a float
        val animRatio = animValue / 15.707964f
        for ((index, item) in waveView.points.withIndex()) {
            // Older points get smaller factors: with 4 points, indices 0..3 scale by 0, 0.25, 0.5
            // and 0.75.
            val reduction = index.toFloat() / waveView.points.size
            waveView.path.lineTo(item.x, (1 - animRatio) * item.y * reduction + waveView.centerY)
        }
        waveState.element = speedScale * animRatio

        val x = centerX + waveState.element
        val y = sin(if (reverse) animValue * -1 else animValue) * waveHeight
        val scaledY = y * (1 - animRatio) + waveView.centerY
        // The raw height is stored, and the shrink factor is applied only when the point is drawn.
        waveView.points.add(WaveView.Point(x, y))
        waveView.path.lineTo(x, scaledY)
        waveView.rect.apply {
            top = scaledY - waveView.style.strokeWidth
            bottom = scaledY + waveView.style.strokeWidth

            left = x - waveView.style.strokeWidth
            right = x + waveView.style.strokeWidth
        }
        waveView.view.redraw()
    }

}
