package app.repository

/**
 * Both ID lists are passed to syncLastUpdate within query.
 */
suspend fun HomeRepo.getLastUpdates(lastUpdateMovies: List<Int>, lastUpdateSeries: List<Int>) =
    query { syncLastUpdate(lastUpdateMovies, lastUpdateSeries) }
