/*
 * Version is non-null with no default, while link is nullable and defaults empty.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class UpdateModel (
    @Json(name = "version")
    var version: String,

    @Json(name = "link")
    var link: String? = ""
)
