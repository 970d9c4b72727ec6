package app.repository

/**
 * Always returns true, whether or not the series list could be parsed.
 */
suspend fun SeriesRepo.getSeries(excludedIds: List<Int>?): Boolean = loadSeries(excludedIds)
