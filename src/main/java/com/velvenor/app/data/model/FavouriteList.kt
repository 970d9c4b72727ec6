package com.velvenor.app.data.model

import f.m.a.k_2

/**
 * Each list defaults to empty but stays nullable, so an explicit null still reaches callers and
 * must be checked.
 */
data class FavouriteList(@field:k_2(name = "live")
                         var live: List<Int>? = emptyList(),
                         @field:k_2(name = "movie")
                         var movie: List<Int>? = emptyList(),
                         @field:k_2(name = "series")
                         var series: List<Int>? = emptyList(),
                         @field:k_2(name = "locklive")
                         var locklive: List<Int>? = emptyList(),
                         @field:k_2(name = "lockseries")
                         var lockseries: List<Int>? = emptyList(),
                         @field:k_2(name = "lockmovie")
                         var lockmovie: List<Int>? = emptyList()
)
