/*
 * Holds the series screen's state. Trigger LiveData fields feed switchMap chains that re-query the
 * DAO or helper functions whenever a new id, season or category is posted. Favorite toggles and
 * progress saves update the model and the database, and checkConnectionAndLoad sets loadState and
 * starts the info load job. Many fields are public so that the helpers, which receive this view
 * model, can read and write them.
 */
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
import app.repository.HomeRepo
import app.repository.SeriesInfoRepo
import app.repository.SeriesRepo
import app.support.FilterCategory
import app.support.NetworkResult
import app.ui.series.binding.SeriesByIntIdFunction
import app.ui.series.binding.SeriesCategoryFunction
import app.ui.series.binding.SeasonEpisodesMapper
import app.ui.series.binding.SeriesInfoLoadJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SeriesViewModel constructor(
    @JvmField
    val seriesRepo: SeriesRepo,
    @JvmField
    val seriesInfoRepo: SeriesInfoRepo,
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
     * Observed straight from the DAO rather than through a trigger, so it is live from
     * construction.
     */
    var seriesCategories: LiveData<List<SeriesCategoriesModel>> = db.observeSeriesCategories()
    /**
     * checkConnectionAndLoad sets this to Loading when connected and to Empty when offline.
     */
    val loadState = MutableLiveData<NetworkResult>()
    @JvmField
    var filterParameters = FilterParameters()
    @JvmField
    var series: SeriesModel? = null

    // -- internal trigger / scratch state --
    val seriesCategoryTrigger = MutableLiveData<String>()
    /**
     * Posting an Int id switches seriesById to that series' LiveData.
     */
    val seriesIdTrigger = MutableLiveData<Int>()
    /**
     * Posting a season number switches seasonEpisodes to the result of SeasonEpisodesMapper for
     * that season.
     */
    @JvmField
    val episodesTrigger = MutableLiveData<Int>()
    /**
     * This trigger and allEpisodesTrigger carry the series id as a String that is parsed with
     * toInt, so it must be numeric.
     */
    @JvmField
    val seasonsTrigger = MutableLiveData<String>()
    @JvmField
    val allEpisodesTrigger = MutableLiveData<String>()

    private var seriesJob: Job? = null
    @JvmField
    var seriesInfo: SeriesInfo? = null
    @JvmField
    var episodesBySeason: List<List<EpisodeModel>>? = null
    @JvmField
    var seriesId: String? = null
    @JvmField
    var seriesFavorite: Int? = null
    @JvmField
    var categoryChanged = true
    @JvmField
    var filterEnabled = false

    /** The DAO the Java helpers of the series screen query. */
    @JvmField
    val database: ContentDao = db

    init {
        // switchMap reruns the query only when the category trigger changes, so filterEnabled and
        // filterParameters must be set before posting a category id.
        storedSeries = Transformations.switchMap(seriesCategoryTrigger) { categoryId: String ->
            SeriesCategoryFunction(this).apply(categoryId) as LiveData<List<SeriesModel>>
        }

        seriesSeasons = Transformations.switchMap(seasonsTrigger) { seriesId: String ->
            db.observeSeasons(seriesId.toInt())
        }

        seasonEpisodes = Transformations.switchMap(episodesTrigger) { season: Int ->
            SeasonEpisodesMapper(this).apply(season) as LiveData<List<EpisodeModel>>
        }

        allEpisodes = Transformations.switchMap(allEpisodesTrigger) { seriesId: String ->
            db.observeEpisodes(seriesId.toInt())
        }

        seriesById = Transformations.switchMap(seriesIdTrigger) { seriesId: Int ->
            SeriesByIntIdFunction(this).apply(seriesId) as LiveData<SeriesModel>
        }
    }

    // ---------- favorites ----------

    fun addSeriesToFavorites(series: SeriesModel) {
        // The in-memory model changes at once, while the DAO write and then the repository call
        // run in order in a new coroutine on the main dispatcher.
        series.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeriesFavorite(series.seriesId!!, series.favorite)
            homeRepo.setFavourites("series", 1, series.seriesId.toString())
        }
    }

    fun removeSeriesFromFavorites(series: SeriesModel) {
        // Same as addSeriesToFavorites, with 0 in place of 1.
        series.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeriesFavorite(series.seriesId!!, series.favorite)
            homeRepo.setFavourites("series", 0, series.seriesId.toString())
        }
    }

    // ---------- loading ----------

    fun checkConnectionAndLoad() {
        // Loading is posted synchronously before the job starts; when offline, no job starts and
        // the state becomes Empty.
        if (NetworkChecker.isConnected()) {
            loadState.value = NetworkResult.Loading.INSTANCE
            // Runs SeriesInfoLoadJob with this view model and keeps the launched Job in seriesJob.
            seriesJob = CoroutineScope(Dispatchers.Main).launch {
                SeriesInfoLoadJob(this@SeriesViewModel)()
            }
        } else {
            loadState.value = NetworkResult.Empty.INSTANCE
        }
    }

    // ---------- selection ----------

    fun setSeriesId(id: String) {
        // The String id is stored before the trigger fires so that saveSelectedSeasonEpisode can
        // use it; a non-numeric id makes toInt throw before the trigger is set.
        seriesId = id
        seriesIdTrigger.value = id.toInt()
    }

    fun saveSelectedSeasonEpisode(selectedSeason: Int, episode: Int) {
        // The cached model is updated only when series is set, but the database write below runs
        // either way.
        series?.let {
            it.selectedSeason = selectedSeason
            it.selectedEpisod = episode
        }
        // Needs seriesId from setSeriesId; the episode is passed before the season, followed by
        // the current epoch millis.
        db.updateSeriesProgress(seriesId!!.toInt(), episode, selectedSeason, System.currentTimeMillis())
    }

    // ---------- filter parameters ----------

    data class FilterParameters(
        @JvmField
        var withoutCategory: Boolean = true,
        @JvmField
        var filterType: FilterCategory? = null,
        @JvmField
        var filterVal: String? = null
    )

}
