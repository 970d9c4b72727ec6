/*
 * Wraps the remote favourites and settings endpoints, and keeps the locally stored last-update
 * rows in step with the server. Favourite and settings writes go through
 * CoroutineUtils.safeApiCall, which returns a Result, while loadFavourites and syncLastUpdate call
 * the service directly. syncLastUpdate takes a snapshot of the local rows before it replaces them,
 * then writes the saved progress back and reapplies the favourite marks.
 */
package app.repository

import app.prefs.PreferencesHelper
import app.data.local.dao.ContentDao
import app.data.remote.RetrofitApiService
import app.core.CoroutineUtils
import app.support.Result
import com.velvenor.app.data.model.FavouriteModel
import javax.inject.Inject

class HomeRepo @Inject constructor(
    val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: ContentDao
) {
    @JvmField
    val database: ContentDao = db

    suspend fun loadFavourites(): FavouriteModel {
        // getUserKey() is asserted non-null, so a missing key throws here, and with no safeApiCall
        // wrapper the exception reaches the caller.
        return retrofitApiService.getFavourites("https://panel.example/api/getfav.php?", preferencesHelper.getUserKey()!!)
    }

    suspend fun setFavourites(id: String, type: Int, favourite: String): Result<Boolean> {
        return CoroutineUtils.safeApiCall {
            postFavourite(
                id = id,
                type = type,
                favourite = favourite
            )
        }
    }

    suspend fun setSettings() = CoroutineUtils.safeApiCall {
        retrofitApiService.setSettings(
            "https://panel.example/api/setsetting.php?",
            preferencesHelper.getUserKey(),
            preferencesHelper.getSettingsFlag(),
            preferencesHelper.getSettingsValue(),
            preferencesHelper.getSettingsOption()
        )
    }

    private suspend fun postFavourite(id: String, type: Int, favourite: String): Boolean {
        retrofitApiService.setFavourites(
            "https://panel.example/api/setfav.php?",
            preferencesHelper.getUserKey()!!,
            id,
            type,
            favourite
        )
        // The service response is discarded, so reaching this line only means the call did not
        // throw, which safeApiCall turns into a successful Result.
        return true
    }
    suspend fun syncLastUpdate(
        movieFavourites: List<Int>? = null,
        seriesFavourites: List<Int>? = null
    ): Boolean {
        // Fetch from remote API


        val remoteUpdates = retrofitApiService.getLastUpdates(
            "${preferencesHelper.getServerUrl()}/last_update.php?",
            preferencesHelper.getUsername(), preferencesHelper.getPassword()
        )

        // These rows are loaded before clearLastUpdates so that their player and full times can be
        // written back onto the fresh remote rows.
        val backupUpdates = db.loadLastUpdates()

        db.clearLastUpdates()
        db.insertLastUpdates(remoteUpdates)

        // Each backup id is converted to Int and asserted non-null, so a single row with a null id
        // aborts the rest of the restore and the marking.
        backupUpdates.forEach { backup ->
            db.updateLastUpdateProgress(
                id = backup.id?.toInt()!!,
                playerTime = backup.playerTime,
                fullTime = backup.fullTime
            )
        }
        // Marks are cleared only when a non-empty movie list is given, so a null or empty list
        // leaves the earlier marks in place.
        if (!movieFavourites.isNullOrEmpty()) {
            db.clearLastUpdateMarks()
            db.markLastUpdates(movieFavourites)
        }
        if (!seriesFavourites.isNullOrEmpty()) {
            // Adds to the marks without clearing, so the series favourites combine with the movie
            // favourites marked above.
            db.markLastUpdates(seriesFavourites)
        }

        return true
    }
}
