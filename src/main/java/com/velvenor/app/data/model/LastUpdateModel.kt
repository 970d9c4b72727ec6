package com.velvenor.app.data.model

import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.data.model.series.SeriesModel
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * num and favorite carry no @Json name, unlike the other constructor fields.
 */
@Entity(tableName = "LastUpdate")
data class LastUpdateModel(@PrimaryKey(autoGenerate = true) var num: Int = 0,
                           @field:Json(name = "id")
                           var id: String? = null,
                           @field:Json(name = "name")
                           var name: String? = null,
                           @field:Json(name = "img")
                           var img: String? = null,
                           @field:Json(name = "type")
                           var type: String? = null,
                           @field:Json(name = "date")
                           var date: String? = null,
                           @field:Json(name = "container")
                           var container: String? = null,
                           @field:Json(name = "category")
                           var category: String? = null,
                           @field:Json(name = "url")
                           var url: String? = null,
                           var favorite: Int = 0,
                           @field:Json(name = "episodeid")
                           var episodeid: Int = 0){

    /**
     * fullTime and playerTime sit outside the constructor, so data-class copy and equals ignore
     * them.
     */
    var fullTime: Int = 0
    var playerTime: Int = 0

    fun getMovieModel():MoviesModel{
        val movie= MoviesModel()
        // id must be non-null and numeric: "42" gives streamId 42, while null throws and "abc"
        // raises NumberFormatException; name and img must also be non-null.
        movie.streamId = id!!.toInt()
        movie.name = name!!
        movie.streamIcon = img!!
        return movie
    }

    fun getSeriesModel():SeriesModel{
        val series= SeriesModel()
        series.seriesId = id!!.toInt()
        series.name = name!!
        series.cover = img!!
        series.selectedEpisod = episodeid
        // lastModified gets the fixed text "lastUpdate" rather than the date field.
        series.lastModified = "lastUpdate"
        return series
    }
}
