/*
 * Delegates to loadSeries, which always returns true after its refresh.
 */
package app.repository

suspend fun SeriesRepo.getSeries(favouriteIds: List<Int>?): Boolean = loadSeries(favouriteIds)
