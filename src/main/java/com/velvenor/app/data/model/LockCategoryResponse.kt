/*
 * Moshi maps the JSON data flag and an optional message into this reply.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class LockCategoryResponse (
    @Json(name = "data")
    var data: Boolean,
    @Json(name = "message")
    var message: String? = ""
)
