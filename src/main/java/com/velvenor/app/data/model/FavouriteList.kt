/*
 * Holds six Moshi-mapped integer lists, one per JSON key: live, movie and series, plus locklive,
 * lockseries and lockmovie.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

/**
 * Each list is nullable, so a JSON null can still reach callers; a no-argument construction gives
 * six empty lists instead.
 */
data class FavouriteList(@field:Json(name = "live")
                         var live: List<Int>? = emptyList(),
                         @field:Json(name = "movie")
                         var movie: List<Int>? = emptyList(),
                         @field:Json(name = "series")
                         var series: List<Int>? = emptyList(),
                         @field:Json(name = "locklive")
                         var locklive: List<Int>? = emptyList(),
                         @field:Json(name = "lockseries")
                         var lockseries: List<Int>? = emptyList(),
                         @field:Json(name = "lockmovie")
                         var lockmovie: List<Int>? = emptyList()
)
