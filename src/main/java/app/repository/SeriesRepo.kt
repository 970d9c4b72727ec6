package app.repository

import app.data.local.dao.ContentDao
import app.data.remote.RetrofitApiService
import app.prefs.PreferencesHelper
import app.support.parseList
import com.velvenor.app.data.model.series.SeriesCategoriesModel
import com.velvenor.app.data.model.series.SeriesModel

/**
 * Replaces locally stored series data with the server's lists from action requests.
 */
class SeriesRepo(
    retrofitApiService: RetrofitApiService,
    preferencesHelper: PreferencesHelper,
    private val db: ContentDao
) : BaseRepository(retrofitApiService, preferencesHelper) {

    private val api = retrofitApiService

    /**
     * Returns true even when parsing yields null; a null list leaves the database untouched.
     */
    internal suspend fun loadCategories(excludedIds: List<Int>?): Boolean {
        val list = parseList(getActionResponse("get_series_categories"), SeriesCategoriesModel::class.java)
        if (list != null) {
            // Clearing only after a successful parse keeps the previous rows when the request
            // fails.
            db.clearEpisodes()
            db.insertSeriesCategories(list)
            // Both null and empty exclusion lists skip the delete.
            if (!excludedIds.isNullOrEmpty()) {
                db.deleteEpisodes(excludedIds)
            }
        }
        return true
    }

    /**
     * Returns true even when parsing yields null; a null list leaves the database untouched.
     */
    internal suspend fun loadSeries(excludedIds: List<Int>?): Boolean {
        val list = parseList(getActionResponse("get_series"), SeriesModel::class.java)
        if (list != null) {
            // Clearing happens only after a list parsed, so a failed request keeps the previous
            // rows.
            db.clearMovies()
            db.insertSeries(list)
            db.clearMovieCategories()
            // Both null and empty exclusion lists skip the delete.
            if (!excludedIds.isNullOrEmpty()) {
                db.deleteCategoriesByIds(excludedIds)
            }
        }
        return true
    }

}
