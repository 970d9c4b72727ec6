package com.velvenor.app.data.model

import f.m.a.k_2

/**
 * status has no default, so it must be supplied; activecode can still be null.
 */
data class ActiveCodeResponse(@field:k_2(name = "status")
                              var status : Boolean,
                              @field:k_2(name = "activecode")
                              var activecode: String? = "")
