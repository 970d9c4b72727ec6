/*
 * Moshi-mapped reply pairing a data flag and message with a FavouriteList and SettingModel.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

/**
 * favlist and settings lack defaults, so callers must pass them, possibly null.
 */
data class FavouriteModel(@field:Json(name = "data")
                          var data: Boolean? = null,
                          @field:Json(name = "message")
                          var message: String? = "",
                          @field:Json(name = "favlist")
                          var favlist: FavouriteList?,
                          @field:Json(name = "settings")
                          var settings: SettingModel?
)
