package com.velvenor.app.ui.favourites

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.local.dao.ContentDao
import app.repository.DatabaseHolder
import app.repository.HomeRepo
import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.data.model.series.SeriesModel

/**
 * The favourite movies and series, read from the local database. Removing one (see
 * removeMovieFromFavorites / removeSeriesFromFavorites) writes through contentDao and tells the
 * account panel through repository.
 */
class FavoriteViewModel(
    databaseHolder: DatabaseHolder,
    val repository: HomeRepo,
    val contentDao: ContentDao
) : ViewModel() {
    /**
     * Both are created once with the view model, so a screen that is rebuilt after a configuration
     * change observes the same LiveData and does not query again.
     */
    val favoriteMovies: LiveData<List<MoviesModel>> = databaseHolder.database.observeFavoriteMovies()
    val favoriteSeries: LiveData<List<SeriesModel>> = databaseHolder.database.observeFavoriteSeries()
}
