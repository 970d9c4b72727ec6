package com.velvenor.app.ui.series

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.network.connection.util.NetworkChecker
import app.data.local.dao.ContentDao
import com.velvenor.app.data.model.series.EpisodeModel
import com.velvenor.app.data.model.series.SeriesCategoriesModel
import com.velvenor.app.data.model.series.SeriesModel
import com.velvenor.app.data.model.series.seriesInfo.SeriesInfo
import com.velvenor.app.repository.HomeRepo
import app.repository.SeriesInfoRepo
import app.repository.SeriesRepo
import app.support.FilterCategory
import app.support.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SeriesViewModel constructor(
    private val seriesRepo: SeriesRepo,
    private val seriesInfoRepo: SeriesInfoRepo,
    private val homeRepo: HomeRepo,
    private val db: ContentDao
) : ViewModel() {

    // -- public state --
    var seriesSeasons: LiveData<List<Int>>
    var seasonEpisodes: LiveData<List<EpisodeModel>>
    var allEpisodes: LiveData<List<EpisodeModel>>
    var seriesById: LiveData<SeriesModel>
    val storedSeries: LiveData<List<SeriesModel>>
    /**
     * Read straight from the local database, so it reflects stored categories without any network
     * load.
     */
    var seriesCategories: LiveData<List<SeriesCategoriesModel>> = seriesRepo.database.getSeriesCategories()
    val loadState = MutableLiveData<NetworkResult>()
    var filterParameters = FilterParameters()
    var series: SeriesModel? = null
        private set

    // -- internal trigger / scratch state --
    val seriesCategoryTrigger = MutableLiveData<String>()
    val seriesIdTrigger = MutableLiveData<Int>()
    private val episodesTrigger = MutableLiveData<Int>()
    val seasonsTrigger = MutableLiveData<String>()
    private val allEpisodesTrigger = MutableLiveData<String>()

    private var seriesJob: Job? = null
    private var seriesInfo: SeriesInfo? = null
    private var episodesBySeason: List<List<EpisodeModel>>? = null
    private var seriesId: String? = null
    private var pendingSeasonId: Int? = null
    private var categoriesLoaded = true
    private var isFilter = false

    init {
        // switchMap reruns the query only when the category trigger changes, so isFilter and
        // filterParameters must be set before posting a category id.
        storedSeries = Transformations.switchMap(seriesCategoryTrigger) { categoryId: String ->
            seriesRepo.getStoredSeries(categoryId, isFilter, filterParameters)
        }

        seriesSeasons = Transformations.switchMap(seasonsTrigger) { seriesId: String ->
            seriesInfoRepo.getSeriesSeasons(seriesId)
        }

        // Reads seasonsTrigger.value with !!, so seasonsTrigger must be set before any value is
        // posted to episodesTrigger, or this mapping throws.
        seasonEpisodes = Transformations.switchMap(episodesTrigger) { season: Int ->
            seriesInfoRepo.getSeasonEpisodes(seasonsTrigger.value!!, season)
        }

        allEpisodes = Transformations.switchMap(allEpisodesTrigger) { seriesId: String ->
            seriesInfoRepo.getSeriesEpisodes(seriesId)
        }

        seriesById = Transformations.switchMap(seriesIdTrigger) { seriesId: Int ->
            seriesInfoRepo.getSeriesById(seriesId)
        }
    }

    // ---------- favorites ----------

    fun addSeriesToFavorites(series: SeriesModel) {
        // The in-memory model is changed at once, before the database write in the coroutine runs.
        series.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeriesFavorite(series.seriesId!!, series.favorite, series.fav_cat_id)
            homeRepo.postFavourite("series", 1, series.seriesId.toString())
        }
    }

    fun removeSeriesFromFavorites(series: SeriesModel) {
        series.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateFavorite(series.seriesId!!, series.favorite)
            // Sends the same arguments as adding a favourite, so the server call cannot tell add
            // from remove.
            homeRepo.postFavourite("series", 1, series.seriesId.toString())
        }
    }

    // ---------- loading ----------

    fun checkConnectionAndLoad() {
        // With no connection, loadState goes straight to Empty and no load job is started.
        if (NetworkChecker.isConnected()) {
            loadState.value = NetworkResult.Loading
            // The job is kept in seriesJob; it runs on the main dispatcher, outside
            // viewModelScope.
            seriesJob = CoroutineScope(Dispatchers.Main).launch {
                SeriesInfoLoadJob(this@SeriesViewModel)
            }
        } else {
            loadState.value = NetworkResult.Empty
        }
    }

    // ---------- selection ----------

    fun setSeriesId(id: String) {
        seriesId = id
        // The string id is kept in seriesId and the parsed Int drives seriesById; a non-numeric id
        // throws here before the trigger fires.
        seriesIdTrigger.value = id.toInt()
    }

    fun saveSelectedSeasonEpisode(selectedSeason: Int, episode: Int) {
        series?.let {
            it.selectedSeason = selectedSeason
            it.selectedEpisod = episode
        }
        // seriesId is only assigned in setSeriesId, so that must run first; the id must also parse
        // as an Int or toInt throws.
        db.updateSelectedSeasonEpisode(seriesId!!.toInt(), selectedSeason, episode, System.currentTimeMillis())
    }

    // ---------- filter parameters ----------

    data class FilterParameters(
        var withoutCategory: Boolean = true,
        var filterType: FilterCategory? = null,
        var filterVal: String? = null
    )

}
