/*
 * Saves a movie's favorite flag locally with the model's own favorite value, then reports the
 * removal to homeRepo as "movie" with flag 0.
 */
package app.ui.search

import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.ui.search.SearchViewModel

class RemoveMovieFromFavoritesCoroutine(private val viewModel: SearchViewModel, private val movie: MoviesModel) {

    suspend fun invoke(){
        // The stored value comes from movie.favorite rather than a fixed 0, so the caller must
        // clear it first.
        viewModel.db.updateMovieFavorite(movie.streamId!!,movie.favorite)
        viewModel.homeRepo.setFavourites("movie",0,movie.streamId.toString())
    }
}
