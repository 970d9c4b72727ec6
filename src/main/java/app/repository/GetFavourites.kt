package app.repository

import app.core.CoroutineUtils

/**
 * Runs loadFavourites through safeApiCall.
 */
suspend fun HomeRepo.getFavourites() = CoroutineUtils.safeApiCall {
    // Failures become Result.Failure, while cancellation still propagates.
    loadFavourites()
}
