/*
 * Fetches one series' info from the player API, flattens its per-season episode lists into local
 * episode rows and returns the response, which getSeriesInfo wraps in a Result. Stored progress
 * for the series is read before the insert and written back afterwards by episode id, so playback
 * positions survive the refresh.
 */
package app.repository

import app.prefs.PreferencesHelper
import app.data.local.dao.ContentDao
import app.data.remote.RetrofitApiService
import app.core.CoroutineUtils
import app.support.Result
import com.velvenor.app.data.model.series.EpisodeModel
import com.velvenor.app.data.model.series.seriesInfo.SeriesInfo
import javax.inject.Inject

class SeriesInfoRepo @Inject constructor(
    private val api: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: ContentDao
) : BaseRepository(api, preferencesHelper) {

    suspend fun getSeriesInfo(seriesId: String): Result<SeriesInfo> {
        return CoroutineUtils.safeApiCall { syncSeriesInfo(seriesId) }
    }

    private suspend fun syncSeriesInfo(seriesId: String): SeriesInfo {
        val url =
            "${preferencesHelper.getServerUrl()}/player_api.php?"

        val response = api.getSeriesInfo(
            url,
            preferencesHelper.getUsername(),
            preferencesHelper.getPassword(),
            seriesId,
            "get_series_info",
            "gonext"
        )

        // episodes is asserted non-null and seriesId must parse as an Int, so either failure
        // throws before the database is touched.
        val episodesContainer = response.episodes!!
        val seriesIdInt = seriesId.toInt()

        val backup = db.loadEpisodes(seriesIdInt)

        val collected = arrayListOf<EpisodeModel>()

        // Seasons are read through the getters get_1 .. get_30
        var x = 1
        while (x <= 30) {
            try {
                val getter = "get_$x"
                // The season list is looked up by the name built from x, so x = 3 reads get_3. Any
                // exception skips only that season, and seasons beyond 30 are never read.
                val episodeList = episodesContainer.callMethod(getter)

                episodeList.forEach {
                    it.seriesId = seriesIdInt
                    it.season = x
                    collected.add(it)
                }
            } catch (e: Exception) {
                // skip seasons that cannot be read
            }
            x++
        }

        val distinct = ArrayList<EpisodeModel>()
        // Duplicates are dropped using equals through contains, which keeps the first occurrence;
        // each item scans the list built so far.
        collected.forEach {
            if (!distinct.contains(it)) distinct.add(it)
        }

        db.insertEpisodes(distinct)

        // restore player times
        backup.forEach { b ->
            db.updateEpisodeProgress(
                id = b.id,
                playerTime = b.playerTime,
                fullTime = b.fullTime,
                updatedAt = b.updatedAt
            )
        }

        return response
    }
}
