/*
 * Requests a trailer lookup for the given name, wrapped in safeApiCall.
 */
package app.repository

import app.core.CoroutineUtils

suspend fun HomeRepo.getYoutubeTrailer(name: String) = CoroutineUtils.safeApiCall {
    retrofitApiService.youtubeTrailer("https://backend.example/api/torovo/youtubetrailer.php?", name)
}
