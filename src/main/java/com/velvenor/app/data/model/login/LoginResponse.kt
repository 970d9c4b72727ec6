/*
 * Holds the parsed login reply, combining account details and server details that Moshi reads from
 * JSON.
 */
package com.velvenor.app.data.model.login

import com.squareup.moshi.Json

/**
 * The message property is filled from the JSON key status, not from a key named message.
 */
data class LoginResponse(
    @Json(name = "version")
    var version:String?=null,
    @Json(name = "user_info")
    val userInfo: UserInfo?=null,
    @Json(name = "server_info")
    val serverInfo: ServerInfo?=null,
    @Json(name = "status")
    var message: String?=null
)
