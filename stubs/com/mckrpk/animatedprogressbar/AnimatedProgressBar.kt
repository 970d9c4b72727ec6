/*
 * Stand-in for com.mckrpk.animatedprogressbar.AnimatedProgressBar, which no registry here serves:
 * a thin bar whose track slides in, whose progress grows to the value set, and whose head leaves a
 * short wave. The listeners of this package in src/main/java move the pieces (ProgressViews.kt);
 * this view draws them.
 */
package com.mckrpk.animatedprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.jvm.internal.Ref

class AnimatedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    class Style(val strokeWidth: Float, val isFilled: Boolean) {
        val bounds = RectF()
    }

    /**
     * attrs is ignored here: the line is always 4dp thick, the track dark grey and the progress
     * red, whereas the library reads its colours and line width from XML attributes.
     */
    private val style = Style(4 * resources.displayMetrics.density, true)
    private val track = TrackView(this, style)
    private val progressView = ProgressView(this, style)
    private val wave = WaveView(this, style)
    private val trackPaint = Paint().apply { color = Color.DKGRAY }
    private val progressPaint = Paint().apply { color = Color.RED }
    private val wavePaint = Paint().apply { color = Color.RED; setStyle(Paint.Style.STROKE); strokeWidth = this@AnimatedProgressBar.style.strokeWidth / 2 }
    private var max = 100
    private var progress = 0

    fun setMax(max: Int) {
        this.max = max
        animateProgress()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        animateProgress()
    }

    fun redraw() = invalidate()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        style.bounds.set(0f, (h - style.strokeWidth) / 2, w.toFloat(), (h + style.strokeWidth) / 2)
        track.trackRect.set(style.bounds.left, style.bounds.top, style.bounds.left, style.bounds.bottom)
        progressView.progressRect.set(track.trackRect)
        progressView.secondaryRect.set(track.trackRect)
        ValueAnimator.ofFloat(style.bounds.left, style.bounds.right).apply { addUpdateListener(TrackRectListener(track)) }.start()
        animateProgress()
    }

    private fun animateProgress() {
        if (style.bounds.width() <= 0f || max <= 0) return
        val end = style.bounds.left + style.bounds.width() * progress.coerceIn(0, max) / max
        ValueAnimator.ofFloat(progressView.progressRect.right, end).apply { addUpdateListener(ProgressRectListener(progressView)) }.start()
        wave.centerY = style.bounds.centerY()
        wave.points.clear()
        wave.path.rewind()
        ValueAnimator.ofFloat(0f, 15.707964f).apply {
            addUpdateListener(WaveAnimationListener(wave, end, wave.centerY, Ref.FloatRef(), style.strokeWidth * 4, false, style.strokeWidth))
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(track.trackRect, trackPaint)
        canvas.drawRect(progressView.secondaryRect, progressPaint)
        canvas.drawRect(progressView.progressRect, progressPaint)
        canvas.drawPath(wave.path, wavePaint)
    }
}
