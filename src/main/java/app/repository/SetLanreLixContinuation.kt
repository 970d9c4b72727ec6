package app.repository

/**
 * Sends the caller's activeCode alongside the stored one; the action is always "lock".
 */
suspend fun SettingsRepo.setLanreLix(
    catId: Int,
    activeCode: String,
    type: String
) = postRequest {
    apiService.setFav(
        "https://backend.example/api/setfav.php?",
        activeCode,
        pref.getActiveCode(),
        catId,
        type,
        "lock"
    )
}
