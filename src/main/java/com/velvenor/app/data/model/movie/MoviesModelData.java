/*
 * Holds a stream id together with genre, year and country, read from the JSON keys stream_id,
 * Genre, year and Country. The three strings start as "" and their setters reject null. streamId
 * is a nullable Integer whose setter accepts any value.
 */
package com.velvenor.app.data.model.movie;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesModelData {

    @Json(name = "stream_id")
    private Integer streamId;

    @Json(name = "Genre")
    private String genre = "";

    @Json(name = "year")
    private String year = "";

    @Json(name = "Country")
    private String country = "";

    public final String getCountry() {
        return country;
    }

    public final String getGenre() {
        return genre;
    }

    public final Integer getStreamId() {
        return streamId;
    }

    public final String getYear() {
        return year;
    }

    public final void setCountry(String country) {
        // A null argument throws before the field changes; the same holds for setGenre and
        // setYear.
        Intrinsics.checkNotNullParameter(country, "<set-?>");
        this.country = country;
    }

    public final void setGenre(String genre) {
        Intrinsics.checkNotNullParameter(genre, "<set-?>");
        this.genre = genre;
    }

    public final void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public final void setYear(String year) {
        Intrinsics.checkNotNullParameter(year, "<set-?>");
        this.year = year;
    }
}
