/*
 * Describes the server part of a login reply, mapping snake_case JSON keys such as https_port and
 * timestamp_now onto Kotlin properties through Moshi's Json names.
 */
package com.velvenor.app.data.model.login

import com.squareup.moshi.Json

/**
 * All ports stay strings, and only timestampNow is numeric.
 */
data class ServerInfo(
    @Json(name = "url")
    var url:String?=null,
    @Json(name = "port")
    var port:String?=null,
    @Json(name = "https_port")
    var httpsPort: String?=null,
    @Json(name = "server_protocol")
    var serverProtocol: String?=null,
    @Json(name = "rtmp_port")
    var rtmpPort:String?=null,
    @Json(name = "timezone")
    var timezone:String?=null,
    @Json(name = "timestamp_now")
    var timestampNow:Int?=null,
    @Json(name = "time_now")
    var timeNow:String? = null
)
