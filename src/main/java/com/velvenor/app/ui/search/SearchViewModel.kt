/*
 * Holds the search screen state. There are three query strings, one each for series, movies and
 * live channels, and each drives its own switchMap. Each mapping helper is built with this view
 * model, and the screen observes the LiveData the helper returns for the latest text. Setting a
 * new text replaces the source, so results for older text stop arriving. Channel favorites set the
 * in-memory flag, then write it to the DAO and to HomeRepo under the "live" type in a main-thread
 * coroutine.
 */
package com.velvenor.app.ui.search

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.velvenor.app.data.model.live.ChannelModel
import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.data.model.series.SeriesModel
import app.data.local.dao.ContentDao
import app.repository.HomeRepo
import app.repository.LocalStore
import app.ui.search.SearchLiveQuery
import app.ui.search.SearchMovieQuery
import app.ui.search.SearchSeriesQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel(
    @JvmField
    val repository: LocalStore,
    @JvmField
    val homeRepo: HomeRepo,
    @JvmField
    val db: ContentDao
) : ViewModel() {
    /**
     * A plain list that is not observed and starts empty. Callers assign it directly.
     */
    @JvmField
    var channels: List<ChannelModel> = emptyList()
    @JvmField
    val searchTextSeries = MutableLiveData<String?>()
    /**
     * The cast lets the query helper be passed as the androidx Function that this switchMap
     * overload takes.
     */
    @JvmField
    val seriesResults: LiveData<List<SeriesModel?>?> = Transformations.switchMap<String?,
            List<SeriesModel?>?>(
        searchTextSeries,
        SearchSeriesQuery(this) as Function<String?, LiveData<List<SeriesModel?>?>>
    )

    @JvmField
    val searchTextMovies = MutableLiveData<String?>()
    @JvmField
    val moviesResults: LiveData<List<MoviesModel?>?> = Transformations.switchMap<String?,
            List<MoviesModel?>?>(searchTextMovies, SearchMovieQuery(this) as Function<String?, LiveData<List<MoviesModel?>?>>)

    @JvmField
    val searchTextChannels = MutableLiveData<String?>()
    /**
     * Unlike the other two results, this list's element type is non-null.
     */
    @JvmField
    val channelResults: LiveData<List<ChannelModel>?> =
        Transformations.switchMap<String?, List<ChannelModel>?>(
            searchTextChannels,
            SearchLiveQuery(this) as Function<String?, LiveData<List<ChannelModel>?>>
        )

    // Add channel to favorites
    fun addChannelToFavorites(channelModel: ChannelModel) {
        channelModel.favorite = 1
        // This coroutine outlives the view model, and a null streamId throws here after the flag
        // is already 1.
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannelFavorite(channelModel.streamId!!, channelModel.favorite)
            homeRepo.setFavourites("live", 1, channelModel.streamId.toString())
        }
    }

    // Remove channel from favorites
    fun removeChannelFromFavorites(channelModel: ChannelModel) {
        channelModel.favorite = 0
        // Mirrors addChannelToFavorites, using flag 0.
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannelFavorite(channelModel.streamId!!, channelModel.favorite)
            homeRepo.setFavourites("live", 0, channelModel.streamId.toString())
        }
    }
}
