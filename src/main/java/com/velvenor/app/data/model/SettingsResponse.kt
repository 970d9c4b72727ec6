/*
 * Wraps a SettingModel with the data flag and message; settings has no default, unlike message.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class SettingsResponse (
    @Json(name = "data")
    var data: Boolean,
    @Json(name = "message")
    var message: String? = "",
    @Json(name = "settings")
    var settings: SettingModel?
)
