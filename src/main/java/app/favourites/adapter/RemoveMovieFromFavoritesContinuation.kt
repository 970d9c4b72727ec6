/*
 * Saves a movie's removal from favourites: it writes the DAO row, then the repository entry, then
 * the DAO flag by id.
 */
package app.favourites.adapter

import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.ui.favourites.FavoriteViewModel

suspend fun FavoriteViewModel.removeMovieFromFavorites(item: MoviesModel) {
    contentDao.updateMovie(item)

    val id: String = item.streamId.toString()
    repository.setFavourites("movie", 0, id)
    contentDao.setFavoriteById(item.streamId!!, 0)
}
