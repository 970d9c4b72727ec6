/*
 * Carries a required data flag and an optional video string that defaults to empty.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class TrailerModel (
    @Json(name = "data")
    var data: Boolean,
    @Json(name = "video")
    var video: String? = ""
)
