/*
 * Fills the movie details panel when a Loaded result holding VodInfo arrives; any other result is
 * ignored. It shows the info layout and sets the favourite label. It copies the name and the info
 * fields into their views and records the stream id in lastStreamId. Then it loads a backdrop
 * through Glide into a MoviesBackdropTarget. Name, year, genre and plot keep their previous text
 * when absent. Rating, cast and director rows are hidden first and shown again only for usable
 * values.
 */
package app.movies.list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.support.NetworkResult
import com.bumptech.glide.Glide
import com.velvenor.app.data.model.vodInfo.VodInfo
import com.velvenor.app.ui.movies.MoviesActivity
import com.touro55vods.xtreme.R

class MovieInfoObserver(private val activity: MoviesActivity) :
    Observer<NetworkResult?> {
    override fun onChanged(result: NetworkResult?) {
        activity.run {
            if (result is NetworkResult.Loaded<*>) {
                val movie = result.data as VodInfo
                findViewById<LinearLayout>(R.id.infoLayout).visibility = View.VISIBLE
                // The label reads "add" only when movieFavorite is exactly 0; null or any
                // other id shows "remove".
                findViewById<TextView>(R.id.addToFavorite).text =
                    if (moviesViewModel.movieFavorite == null || moviesViewModel.movieFavorite != 0)
                        getString(R.string.remove_from_favourites)
                    else
                        getString(R.string.add_to_fav)
                if (movie.movieData != null) {
                    if (movie.movieData!!.name != null)
                        findViewById<TextView>(R.id.itemName).text = movie.movieData!!.name
                    // Whenever movieData is present, its streamId must be non-null, or the !!
                    // throws.
                    lastStreamId = movie.movieData!!.streamId!!

                }
                if (movie.info != null) {
                    if (movie.info!!.releasedate != null)
                        // Keeps the part before the first hyphen, e.g. "2019-05-03" gives "2019".
                        findViewById<TextView>(R.id.itemYear).text = movie.info!!.releasedate!!.split("-")[0]
                    if (movie.info!!.duration != null) {
                        // Duration is read as hours:minutes, e.g. "01:45:00" gives "1h 45m". A
                        // missing or non-numeric part counts as 0. The row is hidden whenever
                        // minutes come out 0, so "02:00:00" hides it as well.
                        val duration = movie.info!!.duration!!.split(":")
                        val hours = duration[0].toIntOrNull() ?: 0
                        val minutes = duration.getOrNull(1)?.toIntOrNull() ?: 0
                        if (minutes > 0) {
                            findViewById<TextView>(R.id.itemDuration).text = "${hours}h ${minutes}m"
                            findViewById<TextView>(R.id.itemDuration).visibility = View.VISIBLE
                        } else findViewById<TextView>(R.id.itemDuration).visibility = View.GONE

                    }

                    // Hidden first so that a missing, empty, zero or non-numeric rating leaves no
                    // stale value. toFloat throws on non-numeric text, and the catch swallows it.
                    // A valid value such as "7.46" shows as 7.5, with the decimal mark of the
                    // default locale.
                    findViewById<TextView>(R.id.itemRating).visibility = View.GONE
                    try {
                        if (movie.info!!.rating != null
                            && !movie.info!!.rating.isNullOrEmpty()
                            && movie.info!!.rating!!.toFloat() > 0
                        ) {
                            findViewById<TextView>(R.id.itemRating).text =
                                String.format("%.1f", movie.info!!.rating!!.toFloat())
                            findViewById<TextView>(R.id.itemRating).visibility = View.VISIBLE
                        }
                    } catch (_: Exception) {
                    }

                    if (movie.info!!.genre != null)
                        findViewById<TextView>(R.id.itemGenre).text = movie.info!!.genre
                    // The cast and director rows follow the same pattern: they are hidden first
                    // and shown only for non-empty text.
                    findViewById<LinearLayout>(R.id.castLayout).visibility = View.GONE
                    if (!movie.info!!.cast.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.itemCast).text = movie.info!!.cast
                        findViewById<LinearLayout>(R.id.castLayout).visibility = View.VISIBLE
                    }
                    findViewById<LinearLayout>(R.id.directorLayout).visibility = View.GONE
                    if (!movie.info!!.director.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.itemDirector).text = movie.info!!.director
                        findViewById<LinearLayout>(R.id.directorLayout).visibility = View.VISIBLE
                    }
                    if (movie.info!!.plot != null)
                        findViewById<TextView>(R.id.itemDescription).text = movie.info!!.plot
                }
                // The first backdrop path is preferred; movieImage is used only when there are no
                // backdrops. With neither, or no info, Glide is given null and loads nothing.
                val image =
                    (if (movie.info?.backdropPath.isNullOrEmpty())
                        movie.info?.movieImage
                    else movie.info!!.backdropPath!![0])
                // The image is loaded as a Bitmap and handed to a new MoviesBackdropTarget bound
                // to this activity.
                Glide.with(activity)
                    .asBitmap()
                    .load(image)
                    .into(MoviesBackdropTarget(activity))
            }
        }
    }
}
