/*
 * Moshi-mapped reply with a status flag and an activecode string defaulting to empty.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class ActiveCodeResponse(@field:Json(name = "status")
                              var status : Boolean,
                              @field:Json(name = "activecode")
                              var activecode: String? = "")
