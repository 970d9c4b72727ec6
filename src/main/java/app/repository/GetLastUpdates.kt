package app.repository

import app.core.CoroutineUtils

/**
 * Both ID lists are passed to syncLastUpdate within safeApiCall.
 */
suspend fun HomeRepo.getLastUpdates(lastUpdateMovies: List<Int>, lastUpdateSeries: List<Int>) =
    CoroutineUtils.safeApiCall { syncLastUpdate(lastUpdateMovies, lastUpdateSeries) }
