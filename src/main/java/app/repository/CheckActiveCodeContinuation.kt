package app.repository

/**
 * Sent as a POST with only the active code.
 */
suspend fun HomeRepo.checkActiveCode(activeCode: String) = postRequest {
    api.checkIfUid("https://backend.example/api/checkifuid.php?", activeCode)
}
