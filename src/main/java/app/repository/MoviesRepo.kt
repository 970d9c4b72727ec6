/*
 * Refreshes the locally stored movie list and movie categories from the server, and each public
 * entry point wraps its sync in safeApiCall to return a Result. Both syncs fetch raw JSON through
 * fetchString from BaseRepository, parse it, replace the table contents and then apply marks from
 * the caller's id list. The movie sync also restores the per-movie progress, favourite flag and
 * timestamp that it saved before clearing.
 */
package app.repository

import app.prefs.PreferencesHelper
import app.data.local.dao.ContentDao
import app.data.remote.RetrofitApiService
import app.core.CoroutineUtils
import app.support.Result
import app.support.AppUtilsKt.parseList
import com.velvenor.app.data.model.movie.MoviesCategoriesModel
import com.velvenor.app.data.model.movie.MoviesModel
import javax.inject.Inject

class MoviesRepo @Inject constructor(
    private val api: RetrofitApiService,
    preferencesHelper: PreferencesHelper,
    private val db: ContentDao
) : BaseRepository(api, preferencesHelper) {

    suspend fun getMovies(favouriteIds: List<Int>? = null): Result<Boolean> {
        return CoroutineUtils.safeApiCall { syncMovies(favouriteIds) }
    }

    suspend fun getMoviesCategories(lockedIds: List<Int>? = null): Result<Boolean> {
        return CoroutineUtils.safeApiCall { syncMovieCategories(lockedIds) }
    }

    suspend fun syncMovies(favouriteIds: List<Int>? = null): Boolean {
        val json = fetchString("get_vod_streams")
        // If parsing returns null, the method returns true before anything is cleared, so the
        // stored movies stay as they were.
        val remoteMovies = parseList(json, MoviesModel::class.java) ?: return true

        // Read before clearMovies so progress, favourites and timestamps can be restored onto the
        // new rows.
        val backup = db.loadAllMovies()

        db.clearMovies()
        db.insertMovieList(remoteMovies)
        db.refreshMovies()

        backup.forEach { b ->
            db.updateMovieProgress(
                streamId = b.streamId,
                playerTime = b.playerTime,
                fullTime = b.fullTime,
                favorite = b.favorite,
                updatedAt = b.updatedAt
            )
        }

        // When favouriteIds is null or empty, both the clear and the mark steps are skipped.
        if (!favouriteIds.isNullOrEmpty()) {
            db.clearMovieMarks()
            db.markMovies(favouriteIds)
        }

        return true
    }

    suspend fun syncMovieCategories(lockedIds: List<Int>? = null): Boolean {
        val json = fetchString("get_vod_categories")
        val remoteCats =
            parseList(json, MoviesCategoriesModel::class.java) ?: return true

        db.clearMovieCategories()
        db.insertMovieCategoryList(remoteCats)

        // Unlike the movie sync, no clear step comes before marking here; the locked ids are only
        // added, and only when some are given.
        if (!lockedIds.isNullOrEmpty()) {
            db.markMovieCategories(lockedIds)
        }

        return true
    }
}
