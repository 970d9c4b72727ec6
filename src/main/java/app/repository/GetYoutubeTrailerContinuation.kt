package app.repository

/**
 * Sent as a GET with the name as its only argument.
 */
suspend fun HomeRepo.getYoutubeTrailer(name: String) = getRequest {
    api.youtubeTrailer("https://backend.example/api/torovo/youtubetrailer.php?", name)
}
