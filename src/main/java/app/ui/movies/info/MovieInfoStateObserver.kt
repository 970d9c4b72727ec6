/*
 * Drives the movie details screen from a NetworkResult stream. Loading shows the spinner. Loaded
 * hides it, reveals the content and fills each text field that has a value. It then loads the
 * backdrop or poster into PosterTarget and wires the play, trailer and favourite buttons. Failed
 * and Empty hide the spinner and report the problem with a toast.
 */
package app.ui.movies.info

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.velvenor.app.data.model.vodInfo.VodInfo
import com.velvenor.app.ui.movies.info.MoviesInfoActivity
import com.touro55vods.xtreme.R
import app.support.NetworkResult
import app.support.AppUtilsKt.showToast

class MovieInfoStateObserver(private val activity: MoviesInfoActivity) : Observer<NetworkResult> {
    override fun onChanged(t: NetworkResult) {
        // Loading and Empty are compared by identity with their singleton instances, while Loaded
        // and Failed are matched by type.
        if (t == NetworkResult.Loading.INSTANCE) {
            activity.findViewById<ProgressBar>(R.id.progressInfo).visibility = View.VISIBLE
        } else if (t is NetworkResult.Loaded<*>) {
            // The cast assumes every Loaded result reaching this observer carries a VodInfo.
            val vodInfo = t.data as VodInfo
            activity.findViewById<ProgressBar>(R.id.progressInfo).visibility = View.GONE
            activity.findViewById<ConstraintLayout>(R.id.contentLayout).visibility = View.VISIBLE
            // A movieFavorite of 0 gives the add label, and any other value gives the remove
            // label.
            activity.findViewById<TextView>(R.id.addToFavorite).text = activity.resources.getString(
                if (activity.moviesViewModel.movieFavorite == 0) {
                    R.string.add_to_fav
                } else {
                    R.string.remove_from_favourites
                })


            // Fields whose value is null keep whatever text the layout already shows.
            if (vodInfo.movieData != null) {
                if (vodInfo.movieData!!.name != null) {
                    activity.findViewById<TextView>(R.id.itemName).text = vodInfo.movieData!!.name
                }
            }

            if (vodInfo.info != null) {
                if (vodInfo.info!!.releasedate != null) {
                    // Only the part before the first dash is kept, so "2019-05-03" shows "2019". A
                    // date with no dash shows unchanged.
                    val year = vodInfo.info!!.releasedate!!.split("-")[0]
                    activity.findViewById<TextView>(R.id.itemYear).text = year
                }

                if (vodInfo.info!!.duration != null) {
                    // Expects at least "h:m", e.g. "01:45:00" gives "1h 45m"; a missing or
                    // non-numeric part counts as 0.
                    val hours = vodInfo.info!!.duration!!.split(":")[0].toIntOrNull() ?: 0
                    val minutes = vodInfo.info!!.duration!!.split(":").getOrNull(1)?.toIntOrNull() ?: 0
                    activity.findViewById<TextView>(R.id.itemDuration).text = "${hours}h ${minutes}m"
                }

                if (vodInfo.info!!.rating != null) {
                    activity.findViewById<TextView>(R.id.itemRating).text = vodInfo.info!!.rating
                }

                if (vodInfo.info!!.genre != null) {
                    activity.findViewById<TextView>(R.id.itemGenre).text = vodInfo.info!!.genre
                }

                if (vodInfo.info!!.cast != null) {
                    activity.findViewById<TextView>(R.id.itemCast).text = vodInfo.info!!.cast
                }

                if (vodInfo.info!!.director != null) {
                    activity.findViewById<TextView>(R.id.itemDirector).text =
                        vodInfo.info!!.director
                }

                if (vodInfo.info!!.plot != null) {
                    activity.findViewById<TextView>(R.id.itemDescription).text =
                        vodInfo.info!!.plot
                }


            }


            // Prefer the first backdrop image, fall back to the movie poster
            val drawableSrc =
                if (!vodInfo.info?.backdropPath.isNullOrEmpty()) vodInfo.info!!.backdropPath!![0] else vodInfo.info?.movieImage
            // With no info, or neither image, Glide is given null and loads nothing.
            Glide.with(activity).asBitmap().load(drawableSrc).into(PosterTarget(activity))
            // Without a current movie the buttons get no listeners, and focus does not move to
            // play.
            if (activity.moviesViewModel.currentMovie != null) {
                activity.findViewById<TextView>(R.id.playBtn)
                    .setOnClickListener(MoviePlayClickListener(activity))
                activity.findViewById<TextView>(R.id.trailerBtn)
                    .setOnClickListener(TrailerClickListener(activity))
                activity.findViewById<TextView>(R.id.addToFavorite)
                    .setOnClickListener(FavoriteClickListener(activity))
                // Play takes focus so that key navigation starts on it.
                activity.findViewById<TextView>(R.id.playBtn).requestFocus()

            }

        } else if (t is NetworkResult.Failed) {
            activity.findViewById<ProgressBar>(R.id.progressInfo).visibility = View.GONE
            // A Failed result with a null message returns early, so it only hides the spinner and
            // shows no toast.
            showToast(activity, t.message ?: return)

        } else if (t == NetworkResult.Empty.INSTANCE) {
            activity.findViewById<ProgressBar>(R.id.progressInfo).visibility = View.GONE
            // Empty is treated as a connection error.
            showToast(activity, activity.resources.getString(R.string.connection_error))
        }
    }
}
