package app.repository

/**
 * Always returns true, whether or not the category list could be parsed.
 */
suspend fun SeriesRepo.getSeriesCategories(excludedIds: List<Int>?): Boolean = loadCategories(excludedIds)
