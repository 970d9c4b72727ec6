/*
 * Describes the account part of a login reply, binding each property to its snake_case JSON key
 * through Moshi.
 */
package com.velvenor.app.data.model.login

import com.squareup.moshi.Json

/**
 * Only auth is numeric, while expDate, isTrial and maxConnections stay strings, and every field is
 * nullable with a null default.
 */
data class UserInfo(
    @Json(name = "username")
    var username:String?=null,
    @Json(name = "password")
    var password:String?=null,
    @Json(name = "message")
    var message:String?=null,
    @Json(name = "auth")
    var auth:Int?=null,
    @Json(name = "status")
    var status:String?=null,
    @Json(name = "exp_date")
    var expDate:String?=null,
    @Json(name = "is_trial")
    var isTrial:String?=null,
    @Json(name = "active_cons")
    var activeCons:String?=null,
    @Json(name = "created_at")
    var createdAt:String?=null,
    @Json(name = "max_connections")
    var maxConnections:String?=null
)
