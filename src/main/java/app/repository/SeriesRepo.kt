/*
 * Refreshes stored series and series categories from the remote source, then reapplies marks from
 * ID lists the caller supplies. Each loader fetches a string through fetchString and parses it
 * with parseList. Only a non-null list replaces the table rows, and the given IDs are marked after
 * that. Both loaders return true whether or not anything was replaced.
 */
package app.repository

import app.data.local.dao.ContentDao
import app.data.remote.RetrofitApiService
import app.prefs.PreferencesHelper
import app.support.AppUtilsKt.parseList
import com.velvenor.app.data.model.series.SeriesCategoriesModel
import com.velvenor.app.data.model.series.SeriesModel

class SeriesRepo(
    retrofitApiService: RetrofitApiService,
    preferencesHelper: PreferencesHelper,
    private val db: ContentDao
) : BaseRepository(retrofitApiService, preferencesHelper) {

    private val api = retrofitApiService

    internal suspend fun loadCategories(lockedIds: List<Int>?): Boolean {
        val list = parseList(fetchString("get_series_categories"), SeriesCategoriesModel::class.java)
        if (list != null) {
            db.clearSeriesCategories()
            db.insertSeriesCategories(list)
            // Both null and empty lists leave the marks alone.
            if (!lockedIds.isNullOrEmpty()) {
                db.markSeriesCategories(lockedIds)
            }
        }
        // A null parse leaves the old rows untouched but still returns true.
        return true
    }

    internal suspend fun loadSeries(favouriteIds: List<Int>?): Boolean {
        val list = parseList(fetchString("get_series"), SeriesModel::class.java)
        if (list != null) {
            db.deleteAllSeries()
            db.insertSeries(list)
            // Runs after the insert, so the marks come only from favouriteIds.
            db.clearSeriesMarks()
            // Both null and empty lists leave the marks alone.
            if (!favouriteIds.isNullOrEmpty()) {
                db.markSeries(favouriteIds)
            }
        }
        return true
    }

}
