package app.repository

import app.core.CoroutineUtils

/**
 * The four values are sent in this order through safeApiCall.
 */
suspend fun ApiServiceHolder.loginActive(xclient: String, fingerPrint: String, device: String, name: String) =
    CoroutineUtils.safeApiCall {
        // xclient is sent as code, fingerPrint as mac, device as device_id and name as name.
        apiService.fetchActiveCode(
            "https://backend.example/api/activecode2.php?",
            xclient,
            fingerPrint,
            device,
            name
        )
    }
