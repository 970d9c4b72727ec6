package app.repository

/**
 * True is produced only after the resetCode call returns.
 */
suspend fun ApiServiceHolder.resetCode(code: String, device: String, name: String, secret: String): Boolean = run {
    // This call is not wrapped in safeApiCall, so a network failure throws instead of returning.
    apiService.resetCode("https://backend.example/api/parseresetgo.php?", code, device, name, secret)
    // The response is not inspected; the reset always reports success.
    true
}
