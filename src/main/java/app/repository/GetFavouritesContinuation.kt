package app.repository

import app.core.CoroutineUtils

/**
 * Runs loadFavourites through query rather than a network request.
 */
suspend fun HomeRepo.getFavourites() = CoroutineUtils.safeApiCall {
    loadFavourites()
}
