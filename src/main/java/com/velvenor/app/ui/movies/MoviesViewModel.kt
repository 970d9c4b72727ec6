/*
 * Holds the state for the movie screens. Setting moviesCategoryTrigger or similarTrigger makes a
 * switchMap call its mapping helper, which is built with this view model, and the screen then
 * observes the LiveData that helper returns. Favorite changes set the in-memory flag first, then
 * write it through the DAO and HomeRepo in a new main-thread coroutine. loadMovieInfo reports
 * progress through uiState: Loading followed by MovieInfoJob when a connection exists, otherwise
 * Empty.
 */
package com.velvenor.app.ui.movies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.velvenor.app.data.model.movie.MoviesCategoriesModel
import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.data.model.vodInfo.VodInfo
import com.velvenor.app.ui.series.SeriesViewModel
import com.network.connection.util.NetworkChecker
import app.data.local.dao.ContentDao
import app.repository.CombinedRepository
import app.repository.HomeRepo
import app.repository.MoviesRepo
import app.movies.list.CategoryStreamFunction
import app.movies.list.MoviesCategoryMapper
import app.movies.list.MovieInfoJob
import app.support.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MoviesViewModel(
    @JvmField
    val moviesRepo: MoviesRepo,
    @JvmField
    val moviesInfoRepo: CombinedRepository,
    val homeRepo: HomeRepo,
    @JvmField
    val db: ContentDao
) : ViewModel() {
    /**
     * Set by loadMovieInfo to the job it launches, and each call overwrites it.
     */
    var loadJob: Job? = null
    @JvmField
    var movieFavorite: Int? = null
    var categoryName: String? = null
    @JvmField
    var vodInfo: VodInfo? = null
    @JvmField
    var currentMovie: MoviesModel? = null

    // Filter state
    @JvmField
    var categoryChanged = true
    @JvmField
    var isFilterApplied = false

    // Trigger and data holders
    val moviesCategoryTrigger = MutableLiveData<String?>()
    val similarTrigger = MutableLiveData<String?>()
    @JvmField
    val uiState: MutableLiveData<NetworkResult?> = MutableLiveData<NetworkResult?>()


    /**
     * Nothing is emitted until similarTrigger gets a value and this is observed. Each new value
     * makes switchMap call CategoryStreamFunction and stop observing the LiveData it returned
     * before.
     */
    val similarChannelsData = Transformations.switchMap(
        similarTrigger,
        CategoryStreamFunction(this)
    )

    // LiveData for categories
    var categories: LiveData<List<MoviesCategoriesModel>> = db.observeMovieCategories()

    // LiveData for movies based on category trigger
    val storedMovies: LiveData<List<MoviesModel>?> = Transformations.switchMap(
        moviesCategoryTrigger, MoviesCategoryMapper(this)
    )

    @JvmField
    var filterParameters = SeriesViewModel.FilterParameters()

    /** The stream id of the movie whose details load next (MovieInfoJob, MovieByIdContinuation). */
    @JvmField
    var vodId: String? = null

    // Add movie to favorites
    fun addMovieToFavorites(movie: MoviesModel) {
        movie.favorite = 1
        // This scope is not tied to the view model's lifecycle, so the coroutine keeps running
        // after onCleared.
        CoroutineScope(Dispatchers.Main).launch {

            // If streamId is null, this throws before the repository call, but movie.favorite has
            // already been changed to 1 in memory.
            db.updateMovieFavorite(movie.streamId!!, movie.favorite)
            // The "movie" type and the flag 1 go with the stream id as a string, for example 42
            // becomes "42".
            homeRepo.setFavourites("movie", 1, movie.streamId.toString())
            db.updateMovieFavorite(movie.streamId!!, 1)

        }
    }

    // Remove movie from favorites
    fun removeMovieFromFavorites(movie: MoviesModel) {
        movie.favorite = 0
        // Same order as in addMovieToFavorites, using flag 0.
        CoroutineScope(Dispatchers.Main).launch {

            db.updateMovieFavorite(movie.streamId!!, movie.favorite)
            homeRepo.setFavourites("movie", 0, movie.streamId.toString())
            db.updateMovieFavorite(movie.streamId!!, 0)

        }
    }

    // Loads details if a network connection is available
    fun loadMovieInfo() {
        if (NetworkChecker.isConnected()) {
            // setValue must run on the main thread, so callers must call loadMovieInfo from the
            // main thread.
            uiState.setValue(NetworkResult.Loading.INSTANCE)
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                MovieInfoJob(this@MoviesViewModel).run()
            }
        } else {
            // With no connection, no job is started and loadJob keeps its old value.
            uiState.setValue(NetworkResult.Empty.INSTANCE)
        }
    }
}
