/*
 * Saves a movie's favorite flag locally with the model's own favorite value, then reports the add
 * to homeRepo as "movie" with flag 1.
 */
package app.ui.search

import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.ui.search.SearchViewModel

class AddMovieToFavoritesCoroutine(private val viewModel: SearchViewModel, private val movie: MoviesModel) {

    suspend fun invoke(){
        // The stored value is movie.favorite itself, so the caller must set it before invoking. A
        // null streamId throws before either call runs.
        viewModel.db.updateMovieFavorite(movie.streamId!!,movie.favorite)
        viewModel.homeRepo.setFavourites("movie",1,movie.streamId.toString())
    }
}
