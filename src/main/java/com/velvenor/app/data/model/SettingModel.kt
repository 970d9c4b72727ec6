/*
 * Moshi maps four string settings by their JSON keys; each field is nullable and defaults to an
 * empty string.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class SettingModel (
    @Json(name = "password")
    var password:String? = "" ,
    @Json(name = "lang")
    var lang: String? = "",
    @Json(name = "qrcodeimage")
    var qrcodeimage: String? = "",
    @Json(name = "qrcodeimage2")
    var qrcodeimage2: String? = ""
)
