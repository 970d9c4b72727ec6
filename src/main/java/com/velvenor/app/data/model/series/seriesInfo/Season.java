/*
 * Represents one entry of the seasons list in a series response. Each snake_case JSON key maps to
 * a field through @Json, and the final getters and setters only read or write those fields.
 */
package com.velvenor.app.data.model.series.seriesInfo;

import com.squareup.moshi.Json;

public final class Season {
    @Json(name = "air_date")
    private String airDate;
    /**
     * cover and cover_big are read from two separate keys; neither falls back to the other when
     * missing.
     */
    @Json(name = "cover")
    private String cover;
    @Json(name = "cover_big")
    private String coverBig;
    /**
     * episodeCount, id and seasonNumber are Integer, so a missing key yields null, and unboxing
     * that null into an int throws NullPointerException.
     */
    @Json(name = "episode_count")
    private Integer episodeCount;
    @Json(name = "id")
    private Integer id;
    @Json(name = "name")
    private String name;
    @Json(name = "overview")
    private String overview;
    /**
     * seasonNumber comes from a separate key from id; nothing here relates the two.
     */
    @Json(name = "season_number")
    private Integer seasonNumber;

    public final String getAirDate() {
        return this.airDate;
    }

    public final void setAirDate(String airDate) {
        this.airDate = airDate;
    }

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final String getCoverBig() {
        return this.coverBig;
    }

    public final void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public final Integer getEpisodeCount() {
        return this.episodeCount;
    }

    public final void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final void setOverview(String overview) {
        this.overview = overview;
    }

    public final Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    public final void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }
}
