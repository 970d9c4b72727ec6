/*
 * Sends the given active code to the check endpoint through safeApiCall.
 */
package app.repository

import app.core.CoroutineUtils

suspend fun HomeRepo.checkActiveCode(activeCode: String) = CoroutineUtils.safeApiCall {
    retrofitApiService.checkIfUid("https://backend.example/api/checkifuid.php?", activeCode)
}
