/*
 * Swaps the movie grid's contents with a slide-in layout animation. It empties the adapter, waits,
 * then sets the new movies and schedules the animation. Because of the delay it has to run inside
 * a coroutine.
 */
package app.movies.list

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.ui.movies.MoviesActivity
import com.touro55vods.xtreme.R
import kotlinx.coroutines.delay

class MoviesResponseAnimationCoroutine(private val activity: MoviesActivity, private val movies: List<MoviesModel>) {


    suspend fun invoke(){
        // The slide runs from the bottom when the user is moving down and from the top otherwise.
        val controller = if (activity.movingDown) AnimationUtils.loadLayoutAnimation(
            activity,
            R.anim.layout_slide_from_bottom
        ) else AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_slide_from_top)
        // Clear the list first so the new items animate in
        activity.moviesAdapter.setMovies(arrayListOf())
        // The 500 ms pause lets the empty list lay out before the new items arrive.
        delay(500)
        activity.moviesAdapter.setMovies(movies)
        // The controller is set after the new data so the next layout pass animates the incoming
        // items.
        activity.findViewById<RecyclerView>(R.id.rv_Series).layoutAnimation = controller
        activity.findViewById<RecyclerView>(R.id.rv_Series).scheduleLayoutAnimation()

    }

}
