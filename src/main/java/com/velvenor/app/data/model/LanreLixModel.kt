/*
 * Holds one category record, with isLocked defaulting to 0 and every other field to null.
 */
package com.velvenor.app.data.model

data class LanreLixModel (
    var categoryId: String? = null,
    var categoryName: String? = null,
    var parentId: Int? = null,
    var isLocked: Int? = 0,
    var type: String? = null
    )
