package com.velvenor.app.data.model

import f.m.a.k_2

/**
 * favlist and settings have no defaults, so every constructor call must pass them, even as null.
 */
data class FavouriteModel(@field:k_2(name = "data")
                          var data: Boolean? = null,
                          @field:k_2(name = "message")
                          var message: String? = "",
                          @field:k_2(name = "favlist")
                          var favlist: FavouriteList?,
                          @field:k_2(name = "settings")
                          var settings: SettingModel?
)
