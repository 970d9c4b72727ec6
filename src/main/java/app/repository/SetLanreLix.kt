/*
 * Sends a setFav request tagged "lock", pairing the given code with the stored active code,
 * category ID and type.
 */
package app.repository

import app.core.CoroutineUtils

suspend fun RepositoryDependencies.setLanreLix(
    catId: Int,
    activeCode: String,
    type: String
) = CoroutineUtils.safeApiCall {
    apiService.setFav(
        "https://backend.example/api/setfav.php?",
        activeCode,
        preferences.getActiveCode(),
        catId,
        type,
        "lock"
    )
}
