/*
 * Swaps the series grid to a new list with a slide-in layout animation whose direction follows the
 * activity's scrolling direction. It suspends, so it must run inside a coroutine.
 */
package app.ui.series.binding

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.velvenor.app.data.model.series.SeriesModel
import com.velvenor.app.ui.series.SeriesActivity
import com.touro55vods.xtreme.R
import kotlinx.coroutines.delay

class SeriesAnimationCoroutine(
    private val activity: SeriesActivity,
    private val series: List<SeriesModel>
) {
    suspend operator fun invoke() {
        val controller = AnimationUtils.loadLayoutAnimation(
            activity,
            if (activity.scrollingDown) R.anim.layout_slide_from_bottom else R.anim.layout_slide_from_top
        )
        // The grid is emptied and then refilled after half a second, so the animation scheduled
        // below plays on the newly set items.
        activity.seriesAdapter.setSeries(ArrayList())
        delay(500L)
        activity.seriesAdapter.setSeries(series)
        activity.findViewById<RecyclerView>(R.id.rv_Series).layoutAnimation = controller
        activity.findViewById<RecyclerView>(R.id.rv_Series).scheduleLayoutAnimation()
    }
}
