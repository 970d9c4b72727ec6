package app.repository

/**
 * The four values are sent in this order through postRequest.
 */
suspend fun AuthRepo.loginActive(xclient: String, fingerPrint: String, device: String, name: String) =
    postRequest {
        apiService.fetchActiveCode(
            "https://backend.example/api/activecode2.php?",
            xclient,
            fingerPrint,
            device,
            name
        )
    }
