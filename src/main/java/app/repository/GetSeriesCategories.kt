/*
 * Delegates to loadCategories, which always returns true whatever the parse yields.
 */
package app.repository

suspend fun SeriesRepo.getSeriesCategories(lockedIds: List<Int>?): Boolean = loadCategories(lockedIds)
