package app.repository

/**
 * Runs loadFavourites through query rather than a network request.
 */
suspend fun HomeRepo.getFavourites() = query {
    loadFavourites()
}
