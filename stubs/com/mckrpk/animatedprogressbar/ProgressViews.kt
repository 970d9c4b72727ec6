/* Part of the AnimatedProgressBar stand-in: the pieces its animation listeners move. */
package com.mckrpk.animatedprogressbar

import android.graphics.Path
import android.graphics.RectF

class TrackView(val view: AnimatedProgressBar, val style: AnimatedProgressBar.Style) {
    val trackRect = RectF()
}

class ProgressView(val view: AnimatedProgressBar, val style: AnimatedProgressBar.Style) {
    val progressRect = RectF()
    val secondaryRect = RectF()
}

class WaveView(val view: AnimatedProgressBar, val style: AnimatedProgressBar.Style) {
    class Point(val x: Float, val y: Float)

    val path = Path()
    val points = mutableListOf<Point>()
    val rect = RectF()
    var centerY = 0f
}
